package com.syledor.callerid.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dalrira.textmessages.smsapp.R

/**
 * Caller-ID module: the confirmation asked before a caller setting (missed / completed / no-answer)
 * is turned off. Written from its caller (CallerSettingRunnable builds it with the activity, the
 * message and the callback, and expects it to show at once). The callback gets `false` when the
 * user confirms turning the feature off and `true` when the feature is kept on (also on cancel).
 */
class CallerToggleConfirmDialog(
    activity: Activity,
    message: String,
    private val callback: (Boolean) -> Unit,
) {
    private var answered = false

    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(R.string.ci_caller_toggle_confirm_title)
        .setMessage(message)
        .setPositiveButton(R.string.ci_caller_toggle_keep) { _, _ -> answer(true) }
        .setNegativeButton(R.string.ci_caller_toggle_turn_off) { _, _ -> answer(false) }
        .setOnCancelListener { answer(true) }
        .create()

    init {
        if (!activity.isFinishing && !activity.isDestroyed) dialog.show()
    }

    private fun answer(keepEnabled: Boolean) {
        if (answered) return
        answered = true
        callback(keepEnabled)
    }
}
