/*
 * Static helpers that forward window-inset calls to a View: they dispatch insets through the view
 * and its children, apply them to the view itself, or request a new inset pass.
 */
package calbetec;

import android.os.Build;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsDispatcher {
    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        // the value read here is not used
        int level = Build.VERSION.SDK_INT;
        return view.dispatchApplyWindowInsets(insets);
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
