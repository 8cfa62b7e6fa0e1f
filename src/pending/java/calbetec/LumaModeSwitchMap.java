package calbetec;

public abstract class LumaModeSwitchMap {
    /**
     * Indexed by LumaMode ordinal. Listed modes map to 1 or 2, and any other slot stays 0.
     */
    public static final int[] $SwitchMap$calbetec$LumaMode = new int[LumaMode.values().length];

    static {
        // Swallowing NoSuchFieldError leaves that slot at 0 instead of failing class
        // initialisation.
        try {
            $SwitchMap$calbetec$LumaMode[LumaMode.LUMA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$LumaMode[LumaMode.LUMA_INVERTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
