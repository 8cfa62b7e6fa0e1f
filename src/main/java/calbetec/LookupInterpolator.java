/*
 * Interpolator that maps input linearly between evenly spaced samples in values and clamps input
 * outside 0..1.
 */
package calbetec;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // Picks the segment at or below f, capped so min+1 stays inside the array. Example: five
        // values (step 0.25) and f=0.6 give segment 2 and fraction (0.6-0.5)/0.25=0.4.
        int min = Math.min((int) ((values.length - 1) * f), values.length - 2);
        float f2 = this.step;
        float f3 = values[min];
        return f3 + (f - min * f2) / f2 * (values[min + 1] - f3);
    }

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values to give a finite step.
        this.step = 1.0f / (values.length - 1);
    }
}
