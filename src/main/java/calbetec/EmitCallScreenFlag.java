/*
 * Flow collector that writes each emitted Boolean under IsAfterCallScreenShow through
 * PremiumManager's editor and commits at once. A non-Boolean value throws ClassCastException.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class EmitCallScreenFlag implements FlowCollector {
    public static final EmitCallScreenFlag INSTANCE = new EmitCallScreenFlag();

    public final Object emit(Object t, Continuation continuation) {
        PremiumManager.getInstance().editor.putBoolean("IsAfterCallScreenShow", ((Boolean) t).booleanValue()).commit();
        return Unit.INSTANCE;
    }
}
