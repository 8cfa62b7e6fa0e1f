/*
 * Drawable base with two shadow-size helpers. The max variant scales the shadow by 1.5, and when
 * corner-overlap prevention is on, both helpers add the radius times (1 - cos 45°), about 0.29 of
 * the radius.
 */
package calbetec;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    public static float getMinShadowSize(float maxShadowSize, float radius, boolean preventCornerOverlap) {
        if (preventCornerOverlap) {
            // Example: a shadow of 4 and a radius of 10 give 10 × 0.2929 + 4 ≈ 6.93.
            return (float) ((((double) radius) * (1.0d - COS_45)) + ((double) maxShadowSize));
        }
        return maxShadowSize;
    }

    public static float getMaxShadowSize(float maxShadowSize, float radius, boolean preventCornerOverlap) {
        if (preventCornerOverlap) {
            return (float) ((((double) radius) * (1.0d - COS_45)) + ((double) (maxShadowSize * 1.5f)));
        }
        return maxShadowSize * 1.5f;
    }
}
