package calbetec;

/**
 * Fixed case numbers for enum constants, so switches do not depend on declaration order.
 */
public abstract class TimeUnitSwitchMap {
    public static final int[] $SwitchMap$calbetec$DurationUnitType;

    static {
        int[] map = new int[DurationUnitType.values().length];
        // If a constant is missing at runtime, its slot stays 0, which matches no case. Every
        // unlisted slot is also 0.
        try {
            map[DurationUnitType.DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnitType.HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnitType.MINUTES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnitType.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnitType.MILLISECONDS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnitType.NANOSECONDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnitType.MICROSECONDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$calbetec$DurationUnitType = map;
    }
}
