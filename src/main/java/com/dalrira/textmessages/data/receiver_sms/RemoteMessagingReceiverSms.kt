/*
 * Sends a reply typed into a notification. onReceive reads the thread id and the RemoteInput text
 * and returns early when either is missing. It fills its four fields from the app component when
 * one is unset and builds one chain: gather the addresses and the SIM, send through
 * SendMessageSms, then mark the thread read. run executes the chain off the main thread and then
 * finishes the held broadcast.
 */
package com.dalrira.textmessages.data.receiver_sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/**
 * The "reply" button of a message notification (extra "threadId", the typed text under [KEY_REPLY]):
 * the text is sent to the conversation's recipients, on the SIM its last message came on, and the
 * conversation is marked read (which removes the notification).
 */
class RemoteMessagingReceiverSms : BroadcastReceiver() {

    /** MessagingEntryPointSms.conversationRepositorySms of the app component, read at the first broadcast unless set before. */
    lateinit var conversationRepo: ConversationRepositorySms

    /** MessagingEntryPointSms.messageRepositorySms of the app component, read at the first broadcast unless set before. */
    lateinit var messageRepo: MessageRepositorySms

    /** MessagingEntryPointSms.sendMessageSms of the app component, read at the first broadcast unless set before. */
    lateinit var sendMessage: SendMessageSms

    /** MessagingEntryPointSms.markReadSms of the app component, read at the first broadcast unless set before. */
    lateinit var markRead: MarkReadSms

    override fun onReceive(context: Context, intent: Intent) {
        val threadId = intent.getLongExtra("threadId", -1L)
        val body = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_REPLY)?.toString()
        // Both checks come before the component is read; for example, a reply of only spaces, or a
        // missing thread id, sends nothing.
        if (threadId <= 0L || body.isNullOrBlank()) return
        if (!::conversationRepo.isInitialized || !::messageRepo.isInitialized ||
            !::sendMessage.isInitialized || !::markRead.isInitialized
        ) {
            val entryPoint = ReceiverWorkSms.entryPoint(context) ?: return
            conversationRepo = entryPoint.conversationRepositorySms
            messageRepo = entryPoint.messageRepositorySms
            sendMessage = entryPoint.sendMessageSms
            markRead = entryPoint.markReadSms
        }

        // With no addresses the filter drops the params and nothing is sent, yet concatWith still
        // runs, so the thread is marked read anyway. If sending fails, concatWith never subscribes
        // the deferred mark, so the thread stays unread.
        val work = Flowable.fromCallable {
            val addresses = conversationRepo.getConversationSms(threadId)?.recipients?.map { it.address }.orEmpty()
            // The SIM of the first message returned by getLastIncomingMessageSms is reused; when
            // there is none, -1 goes into the params.
            val subId = messageRepo.getLastIncomingMessageSms(threadId).firstOrNull()?.subId ?: -1
            SendMessageSms.Params(subId, threadId, addresses, body)
        }
            .filter { params -> params.addresses.isNotEmpty() }
            .concatMap { params -> sendMessage.buildObservable(params) }
            .concatWith(Flowable.defer { markRead.buildObservable(listOf(threadId)) })
        ReceiverWorkSms.run(goAsync(), work)
    }

    companion object {
        /** The key of the typed reply in the notification's RemoteInput. */
        const val KEY_REPLY = "body"
    }
}
