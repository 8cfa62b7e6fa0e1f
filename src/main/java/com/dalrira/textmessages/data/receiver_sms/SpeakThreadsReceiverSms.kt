/*
 * Reads unread messages aloud for one conversation or for all of them. onReceive checks the id and
 * fills speakThreads from the app component when it is unset. It then runs the interactor on a
 * one-element list through ReceiverWorkSms.run.
 */
package com.dalrira.textmessages.data.receiver_sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrira.textmessages.domain.interactor_sms.SpeakThreadsSms

/**
 * The "speak" button of a message notification and of the speak-unseen widget (extra "threadId"; -1
 * for every unread conversation): [SpeakThreadsSms] reads the unread messages aloud.
 */
class SpeakThreadsReceiverSms : BroadcastReceiver() {

    /** MessagingEntryPointSms.speakThreadsSms of the app component, read at the first broadcast unless set before. */
    lateinit var speakThreads: SpeakThreadsSms

    override fun onReceive(context: Context, intent: Intent) {
        val threadId = intent.getLongExtra("threadId", 0L)
        // 0 is the missing-extra default and ends here, as does anything below -1; for example, 42
        // speaks one thread and -1 is passed on as it is.
        if (threadId == 0L || threadId < -1L) return
        if (!::speakThreads.isInitialized) speakThreads = ReceiverWorkSms.entryPoint(context)?.speakThreadsSms ?: return
        ReceiverWorkSms.run(goAsync(), speakThreads.buildObservable(listOf(threadId)))
    }
}
