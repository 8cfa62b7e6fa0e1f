/*
 * Offers a shared match-parent, zero-margin layout params object and a recursive check for running
 * layout transitions anywhere in a view tree.
 */
package calbetec;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutUtils2 {
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS;

    static {
        // A value of -1 is MATCH_PARENT, for both width and height.
        EMPTY_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);
        EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }

    /**
     * Searches depth first and returns true at the first ViewGroup whose LayoutTransition is
     * changing layout; a plain view gives false.
     */
    public static boolean hasLayoutTransition(View child) {
        if (child instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) child;
            LayoutTransition lt = vg.getLayoutTransition();
            if (lt != null && lt.isChangingLayout()) {
                return true;
            }
            for (int i = 0, n = vg.getChildCount(); i < n; i++) {
                if (hasLayoutTransition(vg.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
