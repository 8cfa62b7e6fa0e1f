/*
 * Maps ColorMode ordinals to switch case numbers, ADD to 1 and INVERT to 2; each try skips a
 * constant missing at runtime, which leaves its slot at 0.
 */
package calbetec;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$calbetec$Operation = new int[ColorMode.values().length];

    static {
        try {
            $SwitchMap$calbetec$Operation[ColorMode.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$calbetec$Operation[ColorMode.INVERT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
