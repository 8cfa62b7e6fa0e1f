/*
 * Ties a drawable to an animation: it builds the animation from the holder's descriptor, attaches
 * it to an owner and listens to it. Each invalidate callback makes the drawable redraw itself.
 */
package calbetec;

import java.util.List;

public final class DrawableInvalidator implements Listener, ContentItem {

    public final DrawableHost drawable;

    public final Animation2 callbacks;
    public DrawableObserver observer;

    public DrawableInvalidator(DrawableHost drawable, AnimationOwner animationOwner, DescriptorHolder descriptorHolder) {
        this.drawable = drawable;
        descriptorHolder.getClass();
        // The animation must be attached and have this listener added before it runs, or its
        // invalidations would not reach the drawable.
        callbacks = descriptorHolder.descriptor.createAnimation();
        animationOwner.attach(callbacks);
        callbacks.addListener(this);
    }

    // Remainder that takes the sign of the divisor.
    public static int floorMod(int dividend, int divisor) {
        // Java division truncates toward zero, so floorMod(-7, 3) gets quotient -2. The signs
        // differ and -2*3 is not -7, so it uses -3, giving -7 - (-9) = 2. A zero divisor throws
        // ArithmeticException here.
        int quotient = dividend / divisor;
        return dividend - ((dividend ^ divisor) < 0 && quotient * divisor != dividend ? quotient - 1 : quotient) * divisor;
    }

    @Override
    public final void invalidate() {
        drawable.invalidateSelf();
    }

    @Override
    public final void onListChanged(List list, List list2) {

    }
}
