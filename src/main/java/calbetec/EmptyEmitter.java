/*
 * A flow collector that discards every value: emit ignores its arguments and returns Unit at once,
 * without suspending.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyEmitter implements FlowCollector {
    public static final EmptyEmitter INSTANCE = new EmptyEmitter();

    @Override
    public final Object emit(Object value, Continuation completion) {
        return Unit.INSTANCE;
    }
}
