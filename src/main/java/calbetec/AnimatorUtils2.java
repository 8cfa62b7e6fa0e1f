/*
 * Builds an ObjectAnimator that moves a property along the points of a Path.
 */
package calbetec;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class AnimatorUtils2 {

    public static <T, V> ObjectAnimator createPathAnimator(final T target, final Property<T, V> property, final Path path) {
        // A null converter passes the path's PointF positions straight to the property.
        ObjectAnimator animator = ObjectAnimator.ofObject(target, property, null, path);
        return animator;
    }
}
