/*
 * Lookup table from NullabilityQualifier ordinal to a case number: NULLABLE gives 1, NOT_NULL
 * gives 2, and every other ordinal stays 0.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class SwitchMapHolder {
    // Maps Nullability constants to switch case labels
    public static final int[] $SwitchMap$calbetec$Nullability;

    static {
        int[] is = new int[NullabilityQualifier.values().length];
        // A constant that is missing at runtime leaves its slot at 0 instead of failing class
        // setup.
        try {
            is[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calbetec$Nullability = is;
    }
}
