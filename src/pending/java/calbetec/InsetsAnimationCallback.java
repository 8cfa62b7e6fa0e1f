/*
 * Abstract base for window-insets animation callbacks; subclasses implement the prepare, start,
 * progress and end hooks, and the dispatch mode is fixed at construction.
 */
package calbetec;

import java.util.List;

public abstract class InsetsAnimationCallback {
    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    WindowInsetsCompat mDispachedInsets;

    private final int mDispatchMode;

    public InsetsAnimationCallback() {
        // The only constructor sets DISPATCH_MODE_STOP, so getDispatchMode always returns 0.
        this.mDispatchMode = DISPATCH_MODE_STOP;
    }

    public abstract void onPrepare(AnimationCompat animation);

    public abstract BoundsCompat onStart(AnimationCompat animation, BoundsCompat bounds);

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations);

    public abstract void onEnd(AnimationCompat animation);

    public final int getDispatchMode() {
        return this.mDispatchMode;
    }
}
