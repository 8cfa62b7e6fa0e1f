/*
 * Fires one scheduled message. onReceive checks the id from the alarm's extra and fills the
 * interactor from the app component when it is unset. It then passes the interactor's observable
 * to ReceiverWorkSms.run, so the send happens off the main thread while the broadcast is held.
 */
package com.dalrira.textmessages.data.receiver_sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrira.textmessages.domain.interactor_sms.SendScheduledMessageSms
import com.dalrira.textmessages.domain.interactor_sms.UpdateScheduledMessageAlarmsSms

/**
 * The alarm of a scheduled message (UpdateScheduledMessageAlarmsSms.ACTION_SEND_SCHEDULED, extra the
 * scheduled message's id): [SendScheduledMessageSms] sends it and takes it off the schedule.
 */
class SendScheduledMessageReceiverSms : BroadcastReceiver() {

    /** MessagingEntryPointSms.sendScheduledMessageSms of the app component, read at the first broadcast unless set before. */
    lateinit var sendScheduledMessage: SendScheduledMessageSms

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(UpdateScheduledMessageAlarmsSms.EXTRA_ID, -1L)
        // A missing extra gives -1 and ends the broadcast here; id 0 passes.
        if (id < 0L) return
        if (!::sendScheduledMessage.isInitialized) {
            sendScheduledMessage = ReceiverWorkSms.entryPoint(context)?.sendScheduledMessageSms ?: return
        }
        // The observable is built here in onReceive; run subscribes it on io and ends the
        // broadcast when it finishes.
        ReceiverWorkSms.run(goAsync(), sendScheduledMessage.buildObservable(id))
    }
}
