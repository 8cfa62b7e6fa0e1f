/*
 * Confirmation shown before a caller-ID feature is turned off. The property initializer builds the
 * whole dialog with title, message, both buttons and the cancel listener, and init then shows it,
 * so constructing the object is all a caller does.
 */
package com.syledor.callerid.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import calbetec.AlertDialogLike
import calbetec.CancelListener
import calbetec.DialogClickListener3
import com.dalrira.textmessages.smsapp.R

/**
 * Caller-ID module: the confirmation asked before a caller setting (missed / completed / no-answer)
 * is turned off. Written from its callers (CallerSettingRunnable builds it with the activity, the
 * message and the callback, and expects it to show at once; the first commit names it CancelState).
 * Its buttons go through the first commit's DialogClickListener3 and its cancel through CancelListener
 * (kind 0), which read `dialog` and `callback`: keep dismisses the dialog and answers `true`, turn off
 * and a cancel answer `false`.
 */
class CallerToggleConfirmDialog(
    activity: Activity,
    message: String,
    @JvmField val callback: (Boolean) -> Unit,
) {
    @JvmField
    val dialog: AlertDialogLike = AlertDialogLike(activity).apply {
        setTitle(R.string.ci_caller_toggle_confirm_title)
        setMessage(message)
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.ci_caller_toggle_keep),
            DialogClickListener3(this@CallerToggleConfirmDialog, 0))
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.ci_caller_toggle_turn_off),
            DialogClickListener3(this@CallerToggleConfirmDialog, 1))
        setOnCancelListener(CancelListener(this@CallerToggleConfirmDialog, 0))
    }

    init {
        // On a finishing or destroyed activity nothing is shown, so no button or cancel can fire
        // and callback never runs.
        if (!activity.isFinishing && !activity.isDestroyed) dialog.show()
    }
}
