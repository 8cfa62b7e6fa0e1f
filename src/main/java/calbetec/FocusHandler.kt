/*
 * Clears the surrounding TextInputLayout's error when a field gains focus and hides the keyboard
 * when it loses focus.
 */
package calbetec

import android.view.View
import android.view.ViewParent
import com.google.android.material.textfield.TextInputLayout
import com.syledor.callerid.extensions.hideKeyboard

/**
 * Caller-ID module: focus changes of the Reminder tab's two fields (kind 0 the title, 1 the message).
 * Taking focus clears the error its TextInputLayout shows; losing it closes the keyboard. Written from
 * its caller (ReminderFragment).
 */
class FocusHandler(private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            var p: ViewParent? = v.parent
            // The field's direct parent need not be the TextInputLayout, so ancestors are walked
            // until one is found. If none is found, nothing is cleared.
            while (p != null && p !is TextInputLayout) p = p.parent
            (p as? TextInputLayout)?.let { if (it.error != null) it.error = null }
        } else {
            v.hideKeyboard()
        }
    }
}
