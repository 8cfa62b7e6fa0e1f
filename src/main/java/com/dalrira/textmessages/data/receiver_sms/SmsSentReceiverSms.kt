/*
 * Settles the state of a sent SMS from the radio's result. onReceive checks the id and fills the
 * two interactors from the app component when either is unset. It picks one interactor by
 * resultCode and runs it through ReceiverWorkSms.run, so the update happens off the main thread.
 */
package com.dalrira.textmessages.data.receiver_sms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms
import com.dalrira.textmessages.domain.interactor_sms.MarkFailedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkSentSms
import io.reactivex.Flowable

/**
 * The radio's answer to a sent SMS (MessageRepositoryImplSms.ACTION_SMS_SENT, extra the message id):
 * with Activity.RESULT_OK the message is marked sent, with any other result code failed (which
 * notifies the user).
 */
class SmsSentReceiverSms : BroadcastReceiver() {

    /** MessagingEntryPointSms.markSentSms of the app component, read at the first broadcast unless set before. */
    lateinit var markSent: MarkSentSms

    /** MessagingEntryPointSms.markFailedSms of the app component, read at the first broadcast unless set before. */
    lateinit var markFailed: MarkFailedSms

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(MessageRepositoryImplSms.EXTRA_ID, -1L)
        // A missing extra gives -1 and ends the broadcast here.
        if (id < 0L) return
        if (!::markSent.isInitialized || !::markFailed.isInitialized) {
            val entryPoint = ReceiverWorkSms.entryPoint(context) ?: return
            markSent = entryPoint.markSentSms
            markFailed = entryPoint.markFailedSms
        }
        // The result code is read once and used both for the choice and as the failure's code; for
        // example, SmsManager's generic-failure code goes into MarkFailedSms.Params together with
        // the id.
        val result = resultCode
        val work: Flowable<*> = if (result == Activity.RESULT_OK) {
            markSent.buildObservable(id)
        } else {
            markFailed.buildObservable(MarkFailedSms.Params(id, result))
        }
        ReceiverWorkSms.run(goAsync(), work)
    }
}
