/*
 * Collects dialog settings in fields and applies them to a fresh AlertDialogLike in create();
 * show() creates one and displays it. Each setter returns the builder for chaining, and
 * string-resource variants are resolved through the context when called. Buttons are kept per
 * button slot, so setting the same slot twice keeps only the last text and listener. Nothing
 * reaches a dialog until create(), and every create() builds a new, independent dialog.
 */
package calbetec

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes

/**
 * Builder of AlertDialogLike (backup_controller_sms; DialogButtonHelper adds its confirm and cancel buttons), written
 * from those callers (and AutoDeleteWarningCoroutine): title, message, positive and negative buttons (text resource +
 * click listener), cancelable, cancel listener, create() and show().
 */
class DialogBuilder(private val context: Context) {

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    /**
     * The default is true; the same flag also governs cancelling by a tap outside the dialog in
     * create().
     */
    private var cancelable = true
    private var onCancel: DialogInterface.OnCancelListener? = null
    /**
     * The key is the DialogInterface button constant, so a repeated setter replaces the earlier
     * entry. The insertion order is kept when the buttons are added to the dialog.
     */
    private val buttons = LinkedHashMap<Int, kotlin.Pair<CharSequence, DialogInterface.OnClickListener?>>()

    fun setTitle(title: CharSequence?): DialogBuilder = apply { this.title = title }

    /**
     * The text is read from resources at this call, not at create(), using the builder's context.
     */
    fun setTitle(@StringRes titleId: Int): DialogBuilder = apply { this.title = context.getText(titleId) }

    fun setMessage(message: CharSequence?): DialogBuilder = apply { this.message = message }

    fun setCancelable(cancelable: Boolean): DialogBuilder = apply { this.cancelable = cancelable }

    /** Called when the dialog is cancelled (back, or a tap outside it). */
    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): DialogBuilder = apply { onCancel = listener }

    fun setPositiveButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder = apply {
        buttons[DialogInterface.BUTTON_POSITIVE] = context.getText(textId) to listener
    }

    fun setNegativeButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder = apply {
        buttons[DialogInterface.BUTTON_NEGATIVE] = context.getText(textId) to listener
    }

    fun create(): AlertDialogLike = AlertDialogLike(context).also { dialog ->
        dialog.setTitle(title)
        // The message goes on the alert controller only when one was given; otherwise the dialog
        // has no message area text.
        if (message != null) {
            dialog.alertController.message = message
        }
        dialog.setCancelable(cancelable)
        // The touch-outside behaviour follows cancelable, so a non-cancelable dialog can be closed
        // neither by back nor by tapping outside.
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setOnCancelListener(onCancel)
        // A null listener is passed through as null for that button.
        for ((which, button) in buttons) {
            dialog.setButton(which, button.first, button.second)
        }
    }

    /** Creates the dialog and shows it. */
    fun show(): AlertDialogLike = create().also { it.show() }
}
