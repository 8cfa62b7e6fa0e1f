/*
 * Builds a table from each ConflictPosition ordinal to a fixed case number from 1 to 3.
 */
package calbetec;

// Maps ConflictPosition constants to switch case indices.
public abstract class ConflictPositionSwitchMap {
    /**
     * The table is sized to the enum's constant count, and any slot not filled below stays 0.
     */
    public static final int[] $SwitchMap$calbetec$ConflictPosition = new int[ConflictPosition.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at runtime leaves its slot
        // at 0 and the class still initialises.
        try {
            $SwitchMap$calbetec$ConflictPosition[ConflictPosition.OUT_IN_IN_POSITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$ConflictPosition[ConflictPosition.IN_IN_OUT_POSITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$ConflictPosition[ConflictPosition.NO_CONFLICT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
