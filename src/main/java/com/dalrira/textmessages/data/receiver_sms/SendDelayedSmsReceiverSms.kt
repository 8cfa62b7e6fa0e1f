/*
 * Sends a message whose send was held back. onReceive checks the id, fills messageRepo from the
 * app component when it is unset, and lets run load and send the message on the io scheduler.
 */
package com.dalrira.textmessages.data.receiver_sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms
import io.reactivex.Flowable

/**
 * The alarm of a delayed SMS (MessageRepositoryImplSms.ACTION_SEND_DELAYED, extra the message id):
 * the stored message now goes out. A message deleted in the meantime (the send was undone) is not sent.
 */
class SendDelayedSmsReceiverSms : BroadcastReceiver() {

    /** MessagingEntryPointSms.messageRepositoryImplSms of the app component, read at the first broadcast unless set before. */
    lateinit var messageRepo: MessageRepositoryImplSms

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(MessageRepositoryImplSms.EXTRA_ID, -1L)
        // -1 is the default of a missing extra and ends the broadcast here; 0 passes as a valid
        // id.
        if (id < 0L) return
        if (!::messageRepo.isInitialized) messageRepo = ReceiverWorkSms.entryPoint(context)?.messageRepositoryImplSms ?: return

        // listOfNotNull turns a missing message into an empty list, so flatMapIterable emits
        // nothing and sendSms is never called for it. sendSms runs on the io thread as a side
        // effect, and its result is not used.
        ReceiverWorkSms.run(
            goAsync(),
            Flowable.fromCallable { listOfNotNull(messageRepo.getMessage(id)) }
                .flatMapIterable { it }
                .doOnNext { message -> messageRepo.sendSms(message) }
        )
    }
}
