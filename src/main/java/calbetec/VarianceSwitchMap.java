/*
 * Lookup table that turns a Variance constant's ordinal into case number 1, 2 or 3 for switch
 * statements, with 0 for any other constant.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap {
    /**
     * Maps {@link Variance} ordinals to the case numbers used in switch statements.
     */
    public static final int[] $SwitchMap$calbetec$TypeVariance;

    static {
        int[] is = new int[Variance.values().length];
        // Each assignment is guarded separately, so a constant missing at runtime leaves only its
        // own slot at 0.
        try {
            is[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$calbetec$TypeVariance = is;
    }
}
