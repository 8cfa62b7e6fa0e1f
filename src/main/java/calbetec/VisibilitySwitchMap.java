/*
 * Lookup table from VisibilityState ordinals to the case numbers 1 to 4, built once when the class
 * loads.
 */
package calbetec;

public abstract class VisibilitySwitchMap {
    // Maps VisibilityState ordinals to the case numbers used in switch statements.
    public static final int[] $SwitchMap$calbetec$VisibilityState;

    static {
        // The array is sized to the enum, so every ordinal has a slot.
        int[] values = new int[VisibilityState.values().length];
        // Each assignment is guarded separately, so a missing constant only leaves its own slot at
        // 0, which matches no case.
        try {
            values[VisibilityState.HIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[VisibilityState.NOT_CONSIDERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[VisibilityState.DROP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[VisibilityState.VISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$calbetec$VisibilityState = values;
    }
}
