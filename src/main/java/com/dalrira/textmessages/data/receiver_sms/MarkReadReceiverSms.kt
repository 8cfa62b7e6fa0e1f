package com.dalrira.textmessages.data.receiver_sms

import timber.log.Timber

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrira.textmessages.domain.di_sms.DomainEntryPointSms
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints

/**
 * Receiver to mark messages as read by threadId
 * */
class MarkReadReceiverSms : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // goAsync lets the work outlive onReceive; the finally block must call finish whether
        // marking succeeds, is skipped or throws.
        val pendingResult = goAsync()
        val domainEntryPointSms = EntryPoints.get(context.applicationContext, DomainEntryPointSms::class.java)

        // Extract the threadId from the intent extras
        val threadId = intent.getLongExtra("threadId", -1L)
        val scope = CoroutineScope(Dispatchers.IO + "MarkReadReceiver".asCoroutineContext())

        // Launch a coroutine to handle the marking process
        scope.launch {
            // The notification is cancelled only after marking read succeeds; an exception skips
            // the cancel.
            try {
                // The -1 default means a missing extra lands here as invalid, as does zero.
                if (threadId > 0) {
                    // Call the markRead use case
                    domainEntryPointSms.markReadSms.execute(listOf(threadId))

                    // Dismiss the notification after marking as read
                    domainEntryPointSms.notificationManagerSms.cancelNotificationSms(threadId)
                } else {
                    Timber.e("Invalid threadId")
                }
            } catch (e: Exception) {
                Timber.e(e, "MarkReadReceiverSms failed")
            } finally {
                pendingResult.finish()
            }
        }
    }
}

/**
 * Private to this file, so the copies in other receiver files do not clash.
 */
private fun String.asCoroutineContext(): CoroutineContext = CoroutineName(this) + Dispatchers.IO
