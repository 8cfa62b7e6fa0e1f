/*
 * Runs one view action chosen by an integer code, posted to a Handler the way
 * EditTextFocusListener posts code 1. Codes 0 and 8 clear focus, while 2, 3 and unlisted codes
 * request focus. Codes 1, 4 and 5 show the keyboard by different routes. Code 6 focuses and shows
 * it, and code 7 clears focus and hides it.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.syledor.callerid.extensions.ViewKt;

public final class ViewActionRunnable implements Runnable {
    public final int action;
    public final View view;

    public ViewActionRunnable(View view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
            case 8:
                this.view.clearFocus();
                return;
            case 1:
                FloatingMessageView.showKeyboard(this.view);
                return;
            case 2:
                this.view.requestFocus();
                return;
            case 4:
                View view = this.view;
                // Code 4 throws on a null view before the extension is called.
                Intrinsics.checkNotNull(view);
                ViewKt.showKeyboard(view);
                return;
            case 5:
                View view2 = this.view;
                ((InputMethodManager) view2.getContext().getSystemService("input_method")).showSoftInput(view2, 0);
                return;
            case 6:
                ViewKt.focusAndShowKeyboard(this.view);
                return;
            case 7:
                ViewKt.clearFocusAndHideKeyboard(this.view);
                return;
            // Code 3 has no case of its own and lands here with every other unlisted code.
            default:
                this.view.requestFocus();
                return;
        }
    }
}
