// Stands for androidx.transition's package-private ViewUtils: the view's transition visibility (a platform call since API 29).
package calbetec;

import android.view.View;

public final class ViewUtilsCompat {
    public static void setTransitionVisibility(View view, int visibility) {
        // This is always the platform call, which needs API 29; androidx.transition sets the
        // view's flags by reflection below it.
        view.setTransitionVisibility(visibility);
    }
}
