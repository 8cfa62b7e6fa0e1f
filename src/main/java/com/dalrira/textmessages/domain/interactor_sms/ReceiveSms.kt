/*
 * Stores one incoming text and then notifies. A filter first drops blocked senders when dropSms is
 * on. Five steps then go through ReceiveSmsDispatcher with kinds 0 to 4, their results cast to
 * Message, Message, Conversation, Long and Flowable in turn, with a second filter after the second
 * step. The companion functions take the interactor and the value in that same chain of types. The
 * shortcut and notification step is kind 5, run when the badge stream completes.
 */
package com.dalrira.textmessages.domain.interactor_sms

import calbetec.ReceiveSmsDispatcher
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.manager_sms.ShortcutManagerSms
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.repository_sms.BlockingRepositorySms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import io.reactivex.Flowable

/**
 * Stores a received text message. A sender on the block list is dropped (nothing is stored) when
 * Preferences.dropSms is on; otherwise its message is stored in a thread marked blocked, without a
 * notification. Any other message is stored in its thread (which leaves the archive), and the badge,
 * the shortcuts and the thread's notification are brought up to date.
 */
class ReceiveSms(
    private val conversationRepo: ConversationRepositorySms,
    private val blockingRepo: BlockingRepositorySms,
    private val prefs: Preferences,
    private val messageRepo: MessageRepositorySms,
    private val notificationManager: NotificationManagerSms,
    private val updateBadge: UpdateBadgeSms,
    private val shortcutManager: ShortcutManagerSms
) : InteractorSms<ReceiveSms.Params>() {

    /** One received message, its parts joined: the SIM it came on, the sender, the text and when it was sent. */
    data class Params(val subId: Int, val address: String, val body: String, val sentTime: Long)

    /**
     * With dropSms on, a blocked sender ends at the first filter and nothing is stored. With it
     * off, the message is stored and its thread marked blocked, then the second filter stops it,
     * so there is no unarchive, badge or notification. An unblocked sender goes through every
     * step.
     */
    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(params)
            .filter { !(prefs.dropSms.get() && blockingRepo.isBlockedSms(params.address)) }
            .map { ReceiveSmsDispatcher(this, 0).invoke(it) as Message }
            .map { ReceiveSmsDispatcher(this, 1).invoke(it) as Message }
            .filter { message -> !blockingRepo.isBlockedSms(message.address) }
            .map { ReceiveSmsDispatcher(this, 2).invoke(it) as Conversation }
            .map { ReceiveSmsDispatcher(this, 3).invoke(it) as Long }
            .flatMap { ReceiveSmsDispatcher(this, 4).invoke(it) as Flowable<*> }

    companion object {
        /** Stores the message in its sender's thread (made when there is none); the stored message. */
        @JvmStatic
        fun processParams(receiver: ReceiveSms, params: Params): Message {
            // The thread is looked up or made from the sender alone. A null result throws, which
            // the map turns into an error for the whole stream, so nothing after it runs.
            val conversation = receiver.conversationRepo.getOrCreateConversation(listOf(params.address))
                ?: throw IllegalStateException("no thread for ${params.address}")
            return receiver.messageRepo.insertReceivedSms(params.subId, conversation.id, params.address, params.body, params.sentTime)
        }

        /** A sender on the block list puts its thread among the blocked ones; the thread's latest message is brought up to date. */
        @JvmStatic
        fun processMessage(receiver: ReceiveSms, message: Message): Message {
            // The block list is asked again here, apart from the filters around this step, so a
            // blocked thread gets marked even when dropSms is off.
            if (receiver.blockingRepo.isBlockedSms(message.address)) {
                receiver.conversationRepo.markBlocked(listOf(message.threadId), Preferences.BLOCKING_MANAGER_SMS, null)
            }
            // The thread is updated for blocked and unblocked senders alike.
            receiver.conversationRepo.updateConversations(message.threadId)
            return message
        }

        /** The message's thread. */
        @JvmStatic
        fun transformMessage(receiver: ReceiveSms, message: Message): Conversation =
            receiver.conversationRepo.getConversationSms(message.threadId)
                ?: throw IllegalStateException("no thread ${message.threadId}")

        /** An archived thread leaves the archive; its id. */
        @JvmStatic
        fun processConversation(receiver: ReceiveSms, conversation: Conversation): Long {
            val threadId = conversation.id
            // The thread is unarchived only when it was archived; its id is returned either way
            // for the badge step.
            if (conversation.archived) receiver.conversationRepo.markUnarchived(threadId)
            return threadId
        }

        /** Brings the badge up to date, then the shortcuts and the thread's notification. */
        @JvmStatic
        fun processThreadId(receiver: ReceiveSms, threadId: Long): Flowable<*> =
            receiver.updateBadge.buildObservable(Unit)
                .doOnComplete { ReceiveSmsDispatcher(receiver, 5).invoke(threadId) }

        /** The shortcuts and the thread's notification show the new message. */
        @JvmStatic
        fun transformThreadId(receiver: ReceiveSms, threadId: Long): Any {
            // The shortcuts are rebuilt before the thread's notification is updated.
            receiver.shortcutManager.updateShortcuts()
            receiver.notificationManager.updateSms(threadId)
            return Unit
        }
    }
}
