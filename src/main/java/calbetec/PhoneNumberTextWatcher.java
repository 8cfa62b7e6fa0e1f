/*
 * Reformats a phone-number field as the user types. The constructor registers the watcher on the
 * given field, and after each change the text is run through formatNumber and written back only
 * when the result differs. Only afterTextChanged does any work.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

public final class PhoneNumberTextWatcher implements TextWatcher {
    public final sms_EditText editText;
    public final PhoneNumberUtilsSms phoneNumberUtils;

    public PhoneNumberTextWatcher(sms_EditText editText, PhoneNumberUtilsSms phoneNumberUtils) {
        Intrinsics.checkNotNullParameter(phoneNumberUtils, "phoneNumberUtils");
        this.editText = editText;
        this.phoneNumberUtils = phoneNumberUtils;
        editText.addTextChangedListener(this);
    }

    @Override  // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        String str;
        // Unregistering first stops the setText below from calling this method again and
        // recursing. The listener is added back at the end on every path.
        this.editText.removeTextChangedListener(this);
        if (editable != null) {
            str = this.phoneNumberUtils.formatNumber(editable);
        } else {
            str = null;
        }
        // Skips the rewrite when formatting returns null or gives back the same string, so the
        // cursor is not reset on every keystroke.
        if (!Intrinsics.areEqual(editable != null ? editable.toString() : null, str) && str != null) {
            this.editText.setText(str);
            // Places the cursor after the last character of the formatted text.
            this.editText.setSelection(str.length());
        }
        this.editText.addTextChangedListener(this);
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
