/*
 * Marks one thread as seen when a broadcast carries its thread id, running the use case on an IO
 * coroutine. Unlike the archive path, it passes the bare id rather than a list and cancels no
 * notification.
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

/**
 * Receiver to mark messages as seen by threadId
 * */
class MarkSeenReceiverSmsSms : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The finally block's finish pairs with this call, so the broadcast is released whether
        // the id is invalid, the use case throws, or it succeeds.
        val pendingResult = goAsync()
        val domainEntryPointSms = EntryPoints.get(context.applicationContext, DomainEntryPointSms::class.java)

        // Extract the threadId from the intent extras
        val threadId = intent.getLongExtra("threadId", -1L)
        val scope = CoroutineScope(Dispatchers.IO + "MarkSeenReceiver".asCoroutineContext())

        // Launch a coroutine to handle the marking process
        scope.launch {
            try {
                // A missing extra yields -1, which is logged rather than passed on.
                if (threadId > 0) {
                    // Call the markSeen use case
                    domainEntryPointSms.markSeenSms.execute(threadId)

                } else {
                    Timber.e("Invalid threadId")
                }
            } catch (e: Exception) {
                Timber.e(e, "MarkSeenReceiverSms failed")
            } finally {
                pendingResult.finish()
            }
        }
    }
}

private fun String.asCoroutineContext(): CoroutineContext = CoroutineName(this) + Dispatchers.IO
