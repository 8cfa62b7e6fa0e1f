/*
 * Picks an animation implementation by API level, wrapping the platform animation on API 30 and
 * above and falling back to LegacyValueAnimation otherwise.
 */
package calbetec;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimationCompat {

    public ValueAnimation animation;

    public AnimationCompat(int type, Interpolator interpolator, long duration) {
        if (Build.VERSION.SDK_INT >= 30) {
            animation = new ValueAnimationApi30(Events.newAnimation(type, interpolator, duration));
        } else {
            animation = new LegacyValueAnimation(type, interpolator, duration);
        }
    }

}
