package calbetec;

public abstract class StateSwitchMap2 {
    /**
     * Maps each LifecycleState ordinal to a switch case number from 1 to 4. Ordinals not listed
     * stay 0.
     */
    public static final int[] $SwitchMap$calbetec$LifecycleState = new int[LifecycleState.values().length];

    static {
        // Each entry is guarded, so a missing enum constant leaves its slot 0 instead of failing
        // class initialization.
        try {
            $SwitchMap$calbetec$LifecycleState[LifecycleState.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$calbetec$LifecycleState[LifecycleState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$calbetec$LifecycleState[LifecycleState.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$calbetec$LifecycleState[LifecycleState.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
