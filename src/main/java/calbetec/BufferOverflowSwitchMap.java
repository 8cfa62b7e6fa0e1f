/*
 * Builds a table from each BufferOverflow constant's ordinal to a case number from 1 to 3, so
 * switch statements can branch on these constants; any ordinal without an entry stays 0.
 */
package calbetec;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class BufferOverflowSwitchMap {
    public static final int[] $SwitchMap$calbetec$BufferOverflow;

    static {
        int[] values = new int[BufferOverflow.values().length];
        // Each entry has its own try block, so a constant missing at run time leaves its slot at 0
        // and the other entries are still filled.
        try {
            values[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calbetec$BufferOverflow = values;
    }
}
