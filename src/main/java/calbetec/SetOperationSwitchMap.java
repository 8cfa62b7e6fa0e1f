/*
 * Maps each Lottie MergePathsMode to a fixed case number 1 to 5, indexed by ordinal, for use in
 * switch statements.
 */
package calbetec;

import com.airbnb.lottie.model.content.MergePaths.MergePathsMode;

public abstract class SetOperationSwitchMap {
    /**
     * Any mode left unassigned keeps the default 0.
     */
    public static final int[] $SwitchMap$calbetec$SetOperation = new int[MergePathsMode.values().length];

    static {
        // Each assignment is guarded separately, so a constant absent at run time raises
        // NoSuchFieldError and skips only its own entry.
        try {
            $SwitchMap$calbetec$SetOperation[MergePathsMode.MERGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$SetOperation[MergePathsMode.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$SetOperation[MergePathsMode.SUBTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$SetOperation[MergePathsMode.INTERSECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$SetOperation[MergePathsMode.EXCLUDE_INTERSECTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
