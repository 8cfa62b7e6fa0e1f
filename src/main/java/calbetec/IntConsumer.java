/*
 * Kotlin one-argument function that takes a boxed Integer, rejects null, and passes the value to
 * the target controller's setValue, returning Unit. Both kind branches do the same work; the
 * default branch unboxes to int before the call.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntConsumer implements Function1 {
    public final ValueController target;

    public final int kind;

    public IntConsumer(ValueController target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
            {
                Integer fontSize = (Integer) obj;
                // A null input throws here, so setValue is never called with it.
                Intrinsics.checkNotNull(fontSize);
                target.setValue(fontSize);
                return Unit.INSTANCE;
            }
            default:
            {
                Integer fontSize = (Integer) obj;
                ValueController f = target;
                Intrinsics.checkNotNull(fontSize);
                int intValue = fontSize;
                f.setValue(intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
