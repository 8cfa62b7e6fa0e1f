/*
 * Stores incoming SMS. onReceive pulls the parts out of the deliver intent and fills receiveSms
 * from the app component when it is unset. joinParts then merges each sender's parts into one
 * ReceiveSms.Params, and the interactor stores the messages one at a time on the io scheduler
 * while the broadcast is held.
 */
package com.dalrira.textmessages.data.receiver_sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage
import android.telephony.SubscriptionManager
import com.dalrira.textmessages.domain.interactor_sms.ReceiveSms
import io.reactivex.Flowable

/**
 * Receives the text messages delivered to the default SMS app (Telephony.Sms.Intents.SMS_DELIVER):
 * the parts of one sender are joined into one message, and each message is stored, its conversation
 * brought up to date and notified by [ReceiveSms].
 */
class SmsReceiverSms : BroadcastReceiver() {

    /** MessagingEntryPointSms.receiveSms of the app component, read at the first broadcast unless set before. */
    lateinit var receiveSms: ReceiveSms

    override fun onReceive(context: Context, intent: Intent) {
        // Null parts are dropped; an intent with none ends here, before the component is read.
        val parts = Telephony.Sms.Intents.getMessagesFromIntent(intent)?.filterNotNull().orEmpty()
        if (parts.isEmpty()) return
        if (!::receiveSms.isInitialized) receiveSms = ReceiverWorkSms.entryPoint(context)?.receiveSms ?: return

        // The SIM is read once for the whole broadcast, so every message of it gets the same
        // subId.
        val messages = joinParts(subIdOf(intent), parts)
        // concatMap handles the messages one after another: a second sender's message is stored
        // only after the first completes, and an error stops the rest.
        ReceiverWorkSms.run(
            goAsync(),
            Flowable.fromIterable(messages).concatMap { params -> receiveSms.buildObservable(params) }
        )
    }

    /**
     * In subIdOf the "subscription" extra wins, then EXTRA_SUBSCRIPTION_INDEX, then -1. In
     * joinParts, groupBy keeps senders in order of first appearance and parts in their order
     * within a sender. Example: parts A1, B1, A2 give a message from A with body A1 then A2 at
     * A1's time, followed by one from B.
     */
    companion object {

        /** The SIM the broadcast came from, or -1 when it doesn't say. */
        @JvmStatic
        fun subIdOf(intent: Intent): Int =
            intent.getIntExtra("subscription", intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, -1))

        /**
         * One message per sender, in the order the senders first appear: its parts' text joined in
         * their order, sent at the time of its first part.
         */
        @JvmStatic
        fun joinParts(subId: Int, parts: List<SmsMessage>): List<ReceiveSms.Params> =
            parts.groupBy { part -> part.displayOriginatingAddress ?: part.originatingAddress ?: "" }
                .map { (address, ofSender) ->
                    ReceiveSms.Params(
                        subId = subId,
                        address = address,
                        body = ofSender.joinToString("") { part -> part.displayMessageBody ?: part.messageBody ?: "" },
                        sentTime = ofSender.first().timestampMillis
                    )
                }
    }
}
