package calbetec;

/**
 * The array is sized by the enum, so every ordinal has a slot. Unlisted states stay 0 and take a
 * switch's default branch.
 */
public abstract class DetectionStateSwitchMap {
    // Maps DetectionState ordinals to the case numbers used by switch statements.
    public static final int[] $SwitchMap$calbetec$DetectionState = new int[DetectionResult.values().length];

    static {
        // NoSuchFieldError is ignored, so a missing constant only leaves its slot at 0.
        try {
            $SwitchMap$calbetec$DetectionState[DetectionResult.NOT_DETECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
