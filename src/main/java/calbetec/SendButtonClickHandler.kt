/*
 * Handles clicks for a CallThemeFragment. Action 0 forwards to onActionClick. Any other action
 * sends the typed text through openMessage with a CiMessageBinder and then scrolls to the field,
 * or shows a toast when the field is empty.
 */
package calbetec

import android.view.View
import com.syledor.callerid.extensions.getValue
import com.syledor.callerid.extensions.openMessage
import com.syledor.callerid.extensions.showCustomToast

class SendButtonClickHandler(
    @JvmField val fragment: CallThemeFragment,
    @JvmField val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> fragment.onActionClick()
            else -> {
                val binding = fragment.bindingDelegate.value as EditTextHolder
                // The emptiness check uses getValue(), while the message sent is read directly
                // from the field's text.
                if (binding.editText.getValue().length > 0) {
                    val text = binding.editText
                    val msg = text.text.toString()
                    val context = fragment.requireContext()
                    context.openMessage(msg, CiMessageBinder(fragment, 3))
                    fragment.scrollToView(text)
                } else {
                    val activity = fragment.requireActivity()
                    activity.showCustomToast("Please enter message")
                }
            }
        }
    }
}
