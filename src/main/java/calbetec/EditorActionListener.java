/*
 * Editor-action listener whose kind selects the screen. Kind 0 serves the floating message window,
 * and any other kind serves the call theme fragment. Only the IME done action is consumed; any
 * other action returns false so default handling still runs.
 */
package calbetec;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public EditorActionListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                // 6 is the IME "done" action
                if (i != 6) {
                    return false;
                }
                ((FloatingMessageView) this.owner).getClass();
                // The owner is only null-checked, and the message input is handed to the static
                // postDelayedSafe.
                FloatingMessageView.postDelayedSafe(((MessageViews) this.target).messageInput);
                return true;
            default:
                if (i != 6) {
                    return false;
                }
                ((CallThemeFragment) this.owner).scrollToView(((EditTextHolder) this.target).editText);
                return true;
        }
    }
}
