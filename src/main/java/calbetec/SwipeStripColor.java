/*
 * Only updates the paint's colour: later draws of the strip use the newest theme, and nothing is
 * redrawn here.
 */
package calbetec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SwipeActionCallback's theme step: each theme the app colours emit becomes the colour of the strip
 * drawn behind a swiped row (the callback's backgroundPaint). The same step is case 6 of the merged
 * dispatcher ActionDispatcher; this single-purpose class lets the swipe callback build without the
 * other eighteen cases of that class.
 */
public final class SwipeStripColor implements Function1<Object, Unit> {
    private final SwipeActionCallback callback;

    public SwipeStripColor(SwipeActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object theme) {
        // The emitted value must be an AppTheme; anything else makes the cast throw
        // ClassCastException.
        callback.backgroundPaint.setColor(((AppTheme) theme).color);
        return Unit.INSTANCE;
    }
}
