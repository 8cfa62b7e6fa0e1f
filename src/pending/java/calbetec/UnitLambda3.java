package calbetec;

public final class UnitLambda3 extends n implements ooO0oOoo {
    /**
     * Shared instance; invoke ignores all three arguments and always returns vE.OooO00o.
     */
    public static final UnitLambda3 INSTANCE = new UnitLambda3(3);

    public UnitLambda3(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return vE.OooO00o;
    }
}
