/*
 * setLayerType hands value and view, in swapped order, to ViewAttrs.applyViewTransitionVisibility.
 */
package calbetec;

import android.view.View;

public abstract class ViewCompatHelper {
    public static void setLayerType(View view, int value) {
        ViewAttrs.applyViewTransitionVisibility(value, view);
    }
}
