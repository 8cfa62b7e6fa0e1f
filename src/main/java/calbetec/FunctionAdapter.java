/*
 * Adapts one stored delegate to two callback shapes: an RxJava Predicate and the interface
 * com.applovin.impl.sdk.c.b. For test, the kind fixed at construction chooses which function type
 * the delegate is cast to. The value is null-checked, passed to that function, and the Boolean it
 * returns is unboxed as the answer. For a, the delegate is instead cast to com.applovin.impl.sdk.d
 * and handed to the static OooO0O0 with the value, whatever the kind is.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function5;
import io.reactivex.functions.Predicate;

public final class FunctionAdapter implements Predicate, com.applovin.impl.sdk.c.b {
    /**
     * Chooses the cast in test; it must agree with the delegate's real class, or test throws
     * ClassCastException on its first call rather than at construction.
     */
    public final int kind;
    /**
     * Held as Object so one adapter class can wrap every delegate type listed in test and in a.
     */
    public final Object delegate;

    public FunctionAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // com.applovin.impl.sdk.c.b
    public void a(com.applovin.impl.sdk.c.a value) {
        // The cast ignores kind, so a only works on adapters whose delegate is a
        // com.applovin.impl.sdk.d.
        com.applovin.impl.sdk.d.OooO0O0((com.applovin.impl.sdk.d) this.delegate, value);
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object value) {
        // Kinds 0 to 11 share one branch. Kind 19, and any kind above 27 or below 0, falls to
        // default and is treated as a ReduxFunction.
        switch (this.kind) {
            case 0: case 1: case 2: case 3: case 4: case 5:
            case 6: case 7: case 8: case 9: case 10: case 11:
                // Fails through Kotlin's intrinsic check before the delegate runs, so a null value
                // never reaches it.
                Intrinsics.checkNotNullParameter(value, "p0");
                // The delegate's result is cast to Boolean and unboxed: a null result throws
                // NullPointerException and a non-Boolean result throws ClassCastException.
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 12:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ViewStateMapper) this.delegate).invoke(value)).booleanValue();
            case 13:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ViewStateMapper) this.delegate).invoke(value)).booleanValue();
            case 14:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ViewStateMapper) this.delegate).invoke(value)).booleanValue();
            case 15:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ViewStateMapper) this.delegate).invoke(value)).booleanValue();
            case 16:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ChatActAction) this.delegate).invoke(value)).booleanValue();
            case 17:
                Intrinsics.checkNotNullParameter(value, "p0");
                // Kind 17 accepts any Kotlin Function1, not only the app's own function classes.
                return ((Boolean) ((Function1) this.delegate).invoke(value)).booleanValue();
            case 18:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ViewStateMapper) this.delegate).invoke(value)).booleanValue();
            case 20:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
            case 21:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
            case 22:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
            case 23:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
            case 24:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
            case 25:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((DefaultSmsChecker) this.delegate).invoke(value)).booleanValue();
            case 26:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((DefaultSmsChecker) this.delegate).invoke(value)).booleanValue();
            case 27:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
        }
    }
}
