package calbetec

import com.dalrira.textmessages.smsapp.R

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until the dialog is answered. Yes resumes normally, while Cancel or dismissal throws
 * CancellationException to the caller. activity must be non-null.
 */
suspend fun SettingsController2.showAutoDeleteWarning(days: Int) = suspendCancellableCoroutine<Unit> { continuation ->
    DialogBuilder(activity!!)
        .setTitle(R.string.settings_auto_delete_warning)
        .setMessage(context.resources.getString(R.string.settings_auto_delete_warning_message, days))
        .setOnCancelListener {
            // Dismissing the dialog without a choice counts the same as pressing Cancel.
            continuation.resumeWithException(CancellationException())
        }
        .setNegativeButton(R.string.button_cancel) { _, _ ->
            continuation.resumeWithException(CancellationException())
        }
        .setPositiveButton(R.string.button_yes) { _, _ ->
            continuation.resume(Unit)
        }
        .show()
}
