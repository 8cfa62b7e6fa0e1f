/*
 * Maps Kotlin Variance IN_VARIANCE to 1 and INVARIANT to 2 by ordinal; any other constant stays 0.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap3 {
    public static final int[] $SwitchMap$calbetec$Variance;

    static {
        int[] iArr = new int[Variance.values().length];
        try {
            iArr[Variance.IN_VARIANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Variance.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calbetec$Variance = iArr;
    }
}
