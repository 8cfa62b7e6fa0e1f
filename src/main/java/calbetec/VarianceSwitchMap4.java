package calbetec;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Maps each constant's ordinal to case 1–3. A missing constant is skipped and keeps 0.
 */
public abstract class VarianceSwitchMap4 {
    public static final int[] $SwitchMap$calbetec$TypeVariance;

    static {
        int[] values = new int[TypeVariance.values().length];
        try {
            values[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[TypeVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[TypeVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$calbetec$TypeVariance = values;
    }
}
