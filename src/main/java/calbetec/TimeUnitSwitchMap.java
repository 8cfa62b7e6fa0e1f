/*
 * A static table mapping each DurationUnit ordinal to a fixed case number from 1 to 7, which keeps
 * switch labels independent of the enum's declaration order.
 */
package calbetec;

import kotlin.time.DurationUnit;

public abstract class TimeUnitSwitchMap {
    public static final int[] $SwitchMap$calbetec$DurationUnitType;

    static {
        // The table is sized from the enum at runtime. Any ordinal not assigned below stays 0,
        // which matches no case.
        int[] map = new int[DurationUnit.values().length];
        try {
            // Each assignment is guarded, so a constant missing at runtime leaves its slot at 0
            // instead of failing class initialization. The numbers follow this listing, so
            // MICROSECONDS gets 7 after NANOSECONDS gets 6.
            map[DurationUnit.DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnit.HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnit.MINUTES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnit.MILLISECONDS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnit.NANOSECONDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnit.MICROSECONDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$calbetec$DurationUnitType = map;
    }
}
