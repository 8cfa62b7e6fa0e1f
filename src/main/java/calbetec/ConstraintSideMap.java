/*
 * Builds, once at class load, a table that maps each ConstraintAnchor.Type ordinal to a code from
 * 1 to 5, looked up by indexing with a type's ordinal.
 */
package calbetec;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

public abstract class ConstraintSideMap {
    /**
     * Sized to the enum at runtime, so every ordinal is in range; any type not set below reads 0.
     */
    public static final int[] ANCHOR_TYPE_ORDINALS = new int[ConstraintAnchor.Type.values().length];

    static {
        // Each assignment has its own try, so a constant absent at runtime skips only that entry;
        // note BASELINE takes 4 and BOTTOM 5.
        try {
            ANCHOR_TYPE_ORDINALS[ConstraintAnchor.Type.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ANCHOR_TYPE_ORDINALS[ConstraintAnchor.Type.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ANCHOR_TYPE_ORDINALS[ConstraintAnchor.Type.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ANCHOR_TYPE_ORDINALS[ConstraintAnchor.Type.BASELINE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ANCHOR_TYPE_ORDINALS[ConstraintAnchor.Type.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
