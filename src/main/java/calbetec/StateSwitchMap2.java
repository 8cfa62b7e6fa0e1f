/*
 * Lookup table from Lifecycle.State ordinals to fixed case numbers, so a switch over it keeps
 * working if the enum's order changes.
 */
package calbetec;

import androidx.lifecycle.Lifecycle;

public abstract class StateSwitchMap2 {
    /**
     * Maps each Lifecycle.State ordinal to a switch case number from 1 to 4. Ordinals not listed
     * stay 0.
     */
    public static final int[] $SwitchMap$calbetec$LifecycleState = new int[Lifecycle.State.values().length];

    static {
        // Each entry sits in its own try block, so a constant missing at run time raises a
        // NoSuchFieldError that is caught. That slot stays 0 while the other slots still fill in.
        try {
            $SwitchMap$calbetec$LifecycleState[Lifecycle.State.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$calbetec$LifecycleState[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$calbetec$LifecycleState[Lifecycle.State.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$calbetec$LifecycleState[Lifecycle.State.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
