/*
 * Wraps a stored two-argument function as an RxJava BiFunction whose behavior is fixed by the
 * opcode given at construction. Every branch first throws from checkNotNullParameter on a null p0
 * or p1, so the wrapped function is never called with nulls.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import io.reactivex.functions.BiFunction;

// Adapts a two-argument function to RxJava's BiFunction, selected by opcode
public final class BiFunctionAdapter implements BiFunction {
    public final int opcode;
    public final Function2 function;

    public BiFunctionAdapter(Function2 function2, int opcode) {
        this.opcode = opcode;
        this.function = function2;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        switch (opcode) {
            case 0:
            Intrinsics.checkNotNullParameter(p0, "p0");
            Intrinsics.checkNotNullParameter(p1, "p1");
            return ((BiActionFunction) this.function).invoke(p0, p1);
            case 1:
            Intrinsics.checkNotNullParameter(p0, "p0");
            Intrinsics.checkNotNullParameter(p1, "p1");
            return ((BiActionFunction) this.function).invoke(p0, p1);
            // Opcode 2 expects a ThemeUpgradeCallback, ignores its result and returns
            // Unit.INSTANCE. The other opcodes expect a BiActionFunction and return its result, so
            // the stored function must have the type its opcode casts to.
            case 2:
            Intrinsics.checkNotNullParameter(p0, "p0");
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((ThemeUpgradeCallback) function).invoke(p0, p1);
            return Unit.INSTANCE;
            default:
            Intrinsics.checkNotNullParameter(p0, "p0");
            Intrinsics.checkNotNullParameter(p1, "p1");
            return ((BiActionFunction) this.function).invoke(p0, p1);
        }
    }
}
