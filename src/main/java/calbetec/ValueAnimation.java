/*
 * Base for an animation identified by an id, with a fixed duration and a progress value that
 * callers set. Reading progress passes it through the optional interpolator, so subclasses get
 * eased values without doing the easing themselves.
 */
package calbetec;

import android.view.animation.Interpolator;

public abstract class ValueAnimation {

    public final Interpolator interpolator;

    public final int id;

    /**
     * Starts at 0 and changes only through setProgress. It is not clamped, so the caller decides
     * its range.
     */
    public float progress;
    public final long duration;

    public ValueAnimation(int id, Interpolator interpolator, long duration) {
        this.id = id;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public float getInterpolatedProgress() {
        // Without an interpolator the raw progress is returned
        if (interpolator != null) {
            // For example, a value of 0.5 passed through an ease-in interpolator comes out below
            // 0.5.
            return interpolator.getInterpolation(progress);
        }
        return progress;
    }

    public int getId() {
        return id;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
