/*
 * Adapts a Kotlin three-argument function to the RxJava Function3 interface. The kind field picks
 * how the stored function is cast and what apply returns, and every branch rejects null arguments
 * before invoking.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.functions.Function3;

public final class Function3Wrapper implements Function3 {
    public final int kind;
    public final kotlin.jvm.functions.Function3 function;

    public Function3Wrapper(kotlin.jvm.functions.Function3 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Kinds 0 and 3 require a MessageActionHandler and return Unit. Kinds 1 and 2 return the
        // function's result cast to Long. Any other kind requires a ReplySendFunction and returns
        // Unit. A kind that does not match the stored function's class fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                Intrinsics.checkNotNullParameter(obj3, "p2");
                ((MessageActionHandler) this.function).invoke(obj, obj2, obj3);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                Intrinsics.checkNotNullParameter(obj3, "p2");
                // The Long cast fails with ClassCastException if the function returns a non-null
                // value of another type.
                return (Long) ((kotlin.jvm.functions.Function3) this.function).invoke(obj, obj2, obj3);
            case 2:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                Intrinsics.checkNotNullParameter(obj3, "p2");
                return (Long) ((kotlin.jvm.functions.Function3) this.function).invoke(obj, obj2, obj3);
            case 3:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                Intrinsics.checkNotNullParameter(obj3, "p2");
                ((MessageActionHandler) this.function).invoke(obj, obj2, obj3);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                Intrinsics.checkNotNullParameter(obj3, "p2");
                ((ReplySendFunction) this.function).invoke(obj, obj2, obj3);
                return Unit.INSTANCE;
        }
    }
}
