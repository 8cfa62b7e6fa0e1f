/*
 * Shows the soft keyboard when a view gains focus and hides it when focus is lost, swallowing any
 * exception thrown by the keyboard helpers.
 */
package calbetec;

import android.view.View;

import com.syledor.callerid.extensions.ViewKt;

public final class KeyboardFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects a branch in onFocusChange, but case 0 and every other value run the same
     * show-or-hide logic.
     */
    public final int variant;

    public KeyboardFocusListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.variant) {
            case 0:
                // Exceptions from showKeyboard or hideKeyboard are dropped, so a failed call
                // leaves the keyboard as it was and the focus callback does not crash.
                try {
                    if (z) {
                        ViewKt.showKeyboard(view);
                    } else {
                        ViewKt.hideKeyboard(view);
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                try {
                    if (z) {
                        ViewKt.showKeyboard(view);
                    } else {
                        ViewKt.hideKeyboard(view);
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
