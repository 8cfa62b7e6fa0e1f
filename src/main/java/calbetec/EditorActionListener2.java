/*
 * Handles the keyboard's Done action (id 6, EditorInfo.IME_ACTION_DONE) by clearing focus from a
 * text field, either in an OverlayView (kind 0) or in a ReminderFragment (any other kind). Done is
 * reported as consumed with true, and every other action returns false so default handling
 * continues.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.syledor.callerid.extensions.ViewKt;

public final class EditorActionListener2 implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                if (i == 6) {
                    TextInputEditText etMessage = (TextInputEditText) ((OverlayView) this.target).bindings.teMessage;
                    // Throws NullPointerException naming "teMessage" if the binding holds no such
                    // field.
                    Intrinsics.checkNotNullExpressionValue(etMessage, "teMessage");
                    ViewKt.etClearFocus(etMessage);
                    return true;
                }
                return false;
            default:
                if (i == 6) {
                    try {
                        // The binding is read from the lazy on each use. The ActionRunnable is
                        // posted to the root view, so it runs after the current event rather than
                        // inside it. An exception here is swallowed, yet the action still counts
                        // as consumed.
                        ViewKt.etClearFocus(((ReminderBinding) ((ReminderFragment) this.target).bindingLazy.getValue()).input);
                        ((ReminderBinding) ((ReminderFragment) this.target).bindingLazy.getValue()).root.post(new ActionRunnable((ReminderFragment) this.target, 16));
                    } catch (Exception e) {
                    }
                    return true;
                }
                return false;
        }
    }
}
