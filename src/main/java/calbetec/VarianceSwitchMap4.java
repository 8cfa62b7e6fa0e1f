/*
 * Builds a table from KVariance ordinal to a switch case number: INVARIANT maps to 1, IN to 2, OUT
 * to 3, and any other slot stays 0.
 */
package calbetec;

import kotlin.reflect.KVariance;

public abstract class VarianceSwitchMap4 {
    public static final int[] $SwitchMap$calbetec$TypeVariance;

    static {
        int[] values = new int[KVariance.values().length];
        // Each assignment has its own try, so a constant that is missing at runtime leaves only
        // its own slot at 0.
        try {
            values[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$calbetec$TypeVariance = values;
    }
}
