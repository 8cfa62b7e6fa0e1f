package calbetec

import com.dalrira.textmessages.smsapp.R

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.Continuation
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

/**
 * The auto-delete warning as a coroutine body: count_entries (CountEntriesContinuation.kt) hands it to withContext
 * with the settings screen and the count it summed, and it asks [showAutoDeleteWarning] with that count. Written from
 * that caller; the completion it is built with is the caller's form and goes unused.
 */
class AutoDeleteWarningCoroutine(
    private val controller: SettingsController2,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.showAutoDeleteWarning(count)
}
