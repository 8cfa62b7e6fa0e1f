/*
 * Responds to a broadcast carrying a phone address by opening the dialer for that number. Then, on
 * an IO coroutine, it cancels the notification for the message thread given in the intent.
 */
package com.dalrira.textmessages.data.receiver_sms

import kotlinx.coroutines.Dispatchers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrira.textmessages.domain.di_sms.DomainEntryPointSms
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

class PhoneReceiverSms : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both parameters are nullable in this override, so a missing context or intent ends the
        // broadcast with no effect.
        if (context == null || intent == null) return
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(appContext, DomainEntryPointSms::class.java)

        // Without an address nothing happens: no dialer, no notification cancel and no goAsync.
        intent.getStringExtra("address")?.let { number ->
            val threadId = intent.getLongExtra("threadId", 0L)
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).apply {
                // NEW_TASK is needed because the activity is started from a receiver's context
                // rather than from an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)

            // goAsync comes after startActivity, so the dialer launch happens synchronously. Only
            // the notification cancel runs while the broadcast is held open.
            val pendingResult = goAsync()
            val SCOPE = CoroutineScope(
                Dispatchers.IO +
                        asCoroutineContext("PhoneReceiver")
            )
            SCOPE.launch {
                try {
                    entryPoint.notificationManagerSms.cancelNotificationSms(threadId)
                } finally {
                    pendingResult.finish()
                }
            }
        }
    }
}

private fun asCoroutineContext(name: String): CoroutineContext = CoroutineName(name) + Dispatchers.IO
