/*
 * Maps Lottie matte types to switch case numbers: LUMA to 1, LUMA_INVERTED to 2, and every other
 * type to 0. A missing constant is skipped rather than failing class initialization.
 */
package calbetec;

import com.airbnb.lottie.model.layer.Layer;

public abstract class LumaModeSwitchMap {
    public static final int[] $SwitchMap$calbetec$LumaMode = new int[Layer.MatteType.values().length];

    static {
        try {
            $SwitchMap$calbetec$LumaMode[Layer.MatteType.LUMA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$LumaMode[Layer.MatteType.LUMA_INVERTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
