package calbetec;

// Switch lookup table for ThreadSafetyMode ordinals.
public abstract class LockModeMap {
    public static final int[] $SwitchMap$calbetec$ThreadSafetyMode;

    static {
        int[] modes = new int[ThreadSafetyMode.values().length];
        try {
            modes[ThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calbetec$ThreadSafetyMode = modes;
    }
}
