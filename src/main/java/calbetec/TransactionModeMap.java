/*
 * Gives DEFERRED, IMMEDIATE and EXCLUSIVE the case numbers 1, 2 and 3 by ordinal; the slot of any
 * other constant stays 0.
 */
package calbetec;

// Switch lookup table for TransactionMode ordinals.
public abstract class TransactionModeMap {
    public static final int[] $SwitchMap$calbetec$TransactionMode;

    static {
        int[] modes = new int[TransactionMode.values().length];
        // Each entry has its own guard, so one constant missing at run time does not stop the
        // rest.
        try {
            modes[TransactionMode.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[TransactionMode.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[TransactionMode.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calbetec$TransactionMode = modes;
    }
}
