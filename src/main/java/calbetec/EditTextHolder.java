package calbetec;

import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * One quick-reply row of the caller screen's Messages tab (CallThemeFragment): its text field.
 * Written from its compiling callers (EditorActionListener scrolls the tab to editText; ActionRunnable
 * clears its focus); only that member.
 */
public final class EditTextHolder {
    @NonNull
    public final EditText editText;

    public EditTextHolder(@NonNull EditText editText) {
        this.editText = editText;
    }
}
