/*
 * Gives SYNCHRONIZED, PUBLICATION and NONE the case numbers 1, 2 and 3 by ordinal; the slot of any
 * other constant stays 0.
 */
package calbetec;

import kotlin.LazyThreadSafetyMode;

// Switch lookup table for ThreadSafetyMode ordinals.
public abstract class LockModeMap {
    public static final int[] $SwitchMap$calbetec$ThreadSafetyMode;

    static {
        int[] modes = new int[LazyThreadSafetyMode.values().length];
        // Each entry has its own guard, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            modes[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calbetec$ThreadSafetyMode = modes;
    }
}
