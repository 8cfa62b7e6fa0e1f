/*
 * Helpers that read a view's root window insets into an InsetsWrapper and set scroll indicators.
 */
package calbetec;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {
    public static InsetsWrapper getWindowInsetsCompat(View v) {
        WindowInsets rootWindowInsets = v.getRootWindowInsets();
        // getRootWindowInsets returns null while the view is not attached to a window, and that
        // null is passed back to the caller.
        if (rootWindowInsets == null) return null;
        InsetsWrapper insets = InsetsWrapper.wrap(null, rootWindowInsets);
        // The wrapper is registered as its own root insets and applied to the root view before it
        // is returned.
        insets.impl.setRootWindowInsets(insets);
        insets.impl.applyToView(v.getRootView());
        return insets;
    }

    public static void setScrollIndicatorsCompat(View v, int direction, int mask) {
        // Passes the indicators and mask straight to View.setScrollIndicators, which exists from
        // API 23.
        v.setScrollIndicators(direction, mask);
    }
}
