package calbetec;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda3 extends Lambda implements Function3 {
    /**
     * Shared instance; invoke ignores all three arguments and always returns Unit.INSTANCE.
     */
    public static final UnitLambda3 INSTANCE = new UnitLambda3(3);

    public UnitLambda3(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return Unit.INSTANCE;
    }
}
