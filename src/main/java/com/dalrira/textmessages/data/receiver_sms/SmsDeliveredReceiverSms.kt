/*
 * Turns a delivery report into a change of the sent message's state. onReceive checks the id and
 * fills its two interactors from the app component when either is unset. It decides first by
 * resultCode and then by the report's TP-Status, which reportStatus decodes from the PDU. The
 * chosen interactor runs through ReceiverWorkSms.run, off the main thread.
 */
package com.dalrira.textmessages.data.receiver_sms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms
import com.dalrira.textmessages.domain.interactor_sms.MarkDeliveredSms
import com.dalrira.textmessages.domain.interactor_sms.MarkDeliveryFailedSms
import io.reactivex.Flowable

/**
 * The network's delivery report of a sent SMS (MessageRepositoryImplSms.ACTION_SMS_DELIVERED, extra
 * the message id, and the report's "pdu" and "format"): a completed report marks the message
 * delivered, a failed one (or a result code other than Activity.RESULT_OK) delivery-failed; a report
 * that the network still tries changes nothing.
 */
class SmsDeliveredReceiverSms : BroadcastReceiver() {

    /** MessagingEntryPointSms.markDeliveredSms of the app component, read at the first broadcast unless set before. */
    lateinit var markDelivered: MarkDeliveredSms

    /** MessagingEntryPointSms.markDeliveryFailedSms of the app component, read at the first broadcast unless set before. */
    lateinit var markDeliveryFailed: MarkDeliveryFailedSms

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(MessageRepositoryImplSms.EXTRA_ID, -1L)
        // A missing extra gives -1 and ends the broadcast here.
        if (id < 0L) return
        if (!::markDelivered.isInitialized || !::markDeliveryFailed.isInitialized) {
            val entryPoint = ReceiverWorkSms.entryPoint(context) ?: return
            markDelivered = entryPoint.markDeliveredSms
            markDeliveryFailed = entryPoint.markDeliveryFailedSms
        }
        val result = resultCode
        val status = reportStatus(intent)
        // Order matters here. A bad result code wins over any status. The failed test comes before
        // the pending one, because every failed status is also at least STATUS_PENDING. Examples:
        // status 0x00 marks the message delivered, 0x21 returns with no work, and 0x45 marks it
        // failed with 0x45 as the code.
        val work: Flowable<*> = when {
            result != Activity.RESULT_OK -> markDeliveryFailed.buildObservable(MarkDeliveryFailedSms.Params(id, result))
            status >= STATUS_FAILED -> markDeliveryFailed.buildObservable(MarkDeliveryFailedSms.Params(id, status))
            // This return comes before goAsync, so the broadcast simply ends with onReceive.
            status >= STATUS_PENDING -> return
            else -> markDelivered.buildObservable(id)
        }
        ReceiverWorkSms.run(goAsync(), work)
    }

    companion object {
        /** TP-Status (3GPP TS 23.040): below 0x20 completed, 0x20..0x3F still trying, from 0x40 failed. */
        const val STATUS_PENDING = 0x20
        const val STATUS_FAILED = 0x40

        /** The TP-Status of the report in the intent; 0 (completed) when it holds none. */
        @JvmStatic
        fun reportStatus(intent: Intent): Int {
            // With no pdu extra there is no status to read, which counts as completed.
            val pdu = intent.getByteArrayExtra("pdu") ?: return 0
            // A report without a format is read as 3GPP.
            val format = intent.getStringExtra("format") ?: SmsMessage.FORMAT_3GPP
            return try {
                // A PDU that cannot be parsed, or one that yields no message, also counts as
                // completed instead of failing the receiver.
                SmsMessage.createFromPdu(pdu, format)?.status ?: 0
            } catch (e: RuntimeException) {
                0
            }
        }
    }
}
