/*
 * Maps PolystarShape.Type ordinals to switch case numbers: STAR gives 1, POLYGON gives 2, and
 * other ordinals stay 0. Each assignment catches NoSuchFieldError, so a constant missing at
 * runtime leaves its slot at 0 instead of failing class initialization.
 */
package calbetec;

import com.airbnb.lottie.model.content.PolystarShape;

public abstract class EfSwitchMap {
    public static final int[] $SwitchMap$calbetec$ef = new int[PolystarShape.Type.values().length];

    static {
        try {
            $SwitchMap$calbetec$ef[PolystarShape.Type.STAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$ef[PolystarShape.Type.POLYGON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
