/*
 * Archives the thread named by a broadcast's thread id and then cancels that thread's
 * notification, running the work on an IO coroutine. goAsync keeps the broadcast open until the
 * finally block calls finish, so finish has to run on every path.
 */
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

class MarkArchivedReceiverSms : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Taken before any work so the receiver stays alive after onReceive returns; released only
        // in the finally below.
        val pendingResult = goAsync()
        val domainEntryPointSms = EntryPoints.get(context.applicationContext, DomainEntryPointSms::class.java)

        // Extract the threadId from the intent extras
        val threadId = intent.getLongExtra("threadId", -1L)
        val scope = CoroutineScope(Dispatchers.IO + "MarkArchivedReceiver".asCoroutineContext())

        // Launch a coroutine to handle the marking process
        scope.launch {
            try {
                // A missing extra gives the -1 default, which, like zero or any negative id, is
                // only logged; nothing is archived or cancelled.
                if (threadId > 0) {
                    // Call the markArchived use case
                    domainEntryPointSms.markArchivedSms.execute(listOf(threadId))

                    // Dismiss the notification after archiving
                    domainEntryPointSms.notificationManagerSms.cancelNotificationSms(threadId)
                } else {
                    Timber.e("Invalid threadId")
                }
            } catch (e: Exception) {
                Timber.e(e, "MarkArchivedReceiver failed")
            } finally {
                pendingResult.finish()
            }
        }
    }
}

private fun String.asCoroutineContext(): CoroutineContext = CoroutineName(this) + Dispatchers.IO
