/*
 * An AppCompat AlertDialog whose message can be replaced and read back through the inner
 * controller after the dialog is built, and whose message TextView can be looked up once the
 * dialog's views exist.
 */
package calbetec

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * The AppCompat alert dialog that DialogBuilder creates (backup_controller_sms's four dialogs; DialogButtonHelper
 * shows or hides it). Written from its callers: besides AlertDialog's own show/dismiss/isShowing and listeners,
 * `alertController` gives the message (settable after creation: the backup-details dialog gets its text on every
 * render) and the view that shows it.
 */
open class AlertDialogLike(context: Context, themeResId: Int = 0) : AlertDialog(context, themeResId) {

    val alertController = Controller()

    inner class Controller {
        /** The dialog's message; setting it updates the dialog (shown or not). */
        var message: CharSequence? = null
            set(value) {
                field = value
                // The text is stored and also forwarded to setMessage, so the getter returns the
                // last text set here.
                setMessage(value)
            }

        /** The TextView of the message once the dialog is built (after its first show), else null. */
        val messageView: TextView?
            get() = findViewById(android.R.id.message)
    }
}
