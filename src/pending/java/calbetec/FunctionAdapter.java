package calbetec;

import io.reactivex.functions.Function5;
import io.reactivex.functions.Predicate;

/**
 * kind matters only in test(). The other two methods always cast the delegate to one fixed type:
 * com.applovin.impl.sdk.d for a() and FiveArgHandler for apply().
 */
public final class FunctionAdapter implements Predicate, Function5, com.applovin.impl.sdk.c.b {
    public final int kind;
    public final Object delegate;

    public FunctionAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // com.applovin.impl.sdk.c.b
    public void a(com.applovin.impl.sdk.c.a value) {
        // Forwards the delegate and the value unchanged. kind plays no part here.
        com.applovin.impl.sdk.d.OooO0O0((com.applovin.impl.sdk.d) this.delegate, value);
    }

    @Override // io.reactivex.functions.Function5
    public Object apply(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // Each argument goes to oooo0Ooo.OooOOO with its own parameter name before the handler
        // runs. The handler's return value is dropped, and vE.OooO00o is always returned.
        oooo0Ooo.OooOOO(p0, "p0");
        oooo0Ooo.OooOOO(p1, "p1");
        oooo0Ooo.OooOOO(p2, "p2");
        oooo0Ooo.OooOOO(p3, "p3");
        oooo0Ooo.OooOOO(p4, "p4");
        ((FiveArgHandler) this.delegate).handle(p0, p1, p2, p3, p4);
        return vE.OooO00o;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object value) {
        // The delegate's type has to match kind, or the cast throws ClassCastException. Kinds 0–11
        // use CheckFunction. Kinds 12–15 and 18 use ViewStateMapper, 16 uses ChatActAction and 17
        // uses UnitCallback. Kinds 25–26 use DefaultSmsChecker. Kinds 20–24, 27 and every other
        // value, 19 included, fall to ReduxFunction. invoke must return a Boolean: a null result
        // throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 1:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 2:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 3:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 4:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 5:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 6:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 7:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 8:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 9:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 10:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 11:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((CheckFunction) this.delegate).invoke(value)).booleanValue();
            case 12:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ViewStateMapper) this.delegate).invoke(value)).booleanValue();
            case 13:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ViewStateMapper) this.delegate).invoke(value)).booleanValue();
            case 14:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ViewStateMapper) this.delegate).invoke(value)).booleanValue();
            case 15:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ViewStateMapper) this.delegate).invoke(value)).booleanValue();
            case 16:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ChatActAction) this.delegate).invoke(value)).booleanValue();
            case 17:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((UnitCallback) this.delegate).invoke(value)).booleanValue();
            case 18:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ViewStateMapper) this.delegate).invoke(value)).booleanValue();
            case 20:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
            case 21:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
            case 22:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
            case 23:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
            case 24:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
            case 25:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((DefaultSmsChecker) this.delegate).invoke(value)).booleanValue();
            case 26:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((DefaultSmsChecker) this.delegate).invoke(value)).booleanValue();
            case 27:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
            default:
                oooo0Ooo.OooOOO(value, "p0");
                return ((Boolean) ((ReduxFunction) this.delegate).invoke(value)).booleanValue();
        }
    }
}
