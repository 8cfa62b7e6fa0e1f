/*
 * Files one downloaded MMS in its thread. The synced message, if there is one, passes a single
 * doOnNext that picks one of three branches by block state. A filter then keeps only unblocked
 * senders, whose thread ids lead to a badge update followed by that thread's notification. The
 * decision lambda is wrapped in ConsumerDispatcher with kind 2. The block list is asked twice,
 * once in each step.
 */
package com.dalrira.textmessages.domain.interactor_sms

import android.net.Uri
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.repository_sms.BlockingRepositorySms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import calbetec.ConsumerDispatcher
import com.dalrira.textmessages.domain.model_sms.Message
import io.reactivex.Flowable

/**
 * Takes a downloaded MMS (its uri in the Telephony store) into the local store. From a sender on the
 * block list it is deleted again when Preferences.dropSms is on, or else its thread is marked blocked;
 * otherwise its thread leaves the archive and the badge and the thread's notification are brought up
 * to date.
 */
class ReceiveMmsSms(
    private val conversationRepo: ConversationRepositorySms,
    private val blockingRepo: BlockingRepositorySms,
    private val prefs: Preferences,
    private val syncRepo: SyncRepositorySms,
    private val messageRepo: MessageRepositorySms,
    private val notificationManager: NotificationManagerSms,
    private val updateBadge: UpdateBadgeSms
) : InteractorSms<Uri>() {

    /**
     * listOfNotNull turns a null sync result into an empty list, so the stream completes with
     * nothing done.
     */
    override fun buildObservable(params: Uri): Flowable<*> =
        Flowable.fromCallable { listOfNotNull(syncRepo.syncMessage(params)) }
            .flatMapIterable { it }
            .doOnNext(ConsumerDispatcher(2) { item: Any? ->
                val message = item as Message
                // In the blocked cases, dropSms on deletes the message, and dropSms off marks the
                // thread blocked by BLOCKING_MANAGER_SMS with no reason. Either way, the later
                // filter stops the badge and notification.
                val blocked = blockingRepo.isBlockedSms(message.address)
                when {
                    // The sync has already written the message, so dropping it means deleting it
                    // and then bringing its thread up to date.
                    blocked && prefs.dropSms.get() -> {
                        messageRepo.deleteMessages(message.id)
                        conversationRepo.updateConversations(message.threadId)
                    }
                    blocked -> conversationRepo.markBlocked(listOf(message.threadId), Preferences.BLOCKING_MANAGER_SMS, null)
                    else -> {
                        // Only an archived thread is unarchived. A thread that getConversationSms
                        // does not find counts as not archived and is only updated.
                        if (conversationRepo.getConversationSms(message.threadId)?.archived == true) {
                            conversationRepo.markUnarchived(message.threadId)
                        }
                        conversationRepo.updateConversations(message.threadId)
                    }
                }
            })
            .filter { message -> !blockingRepo.isBlockedSms(message.address) }
            .map { message -> message.threadId }
            .flatMap { threadId ->
                updateBadge.buildObservable(Unit).doOnComplete { notificationManager.updateSms(threadId) }
            }

    companion object {
        /** Hands the downloaded message to the step that files it in its thread. */
        @JvmStatic
        fun acceptReceive(callback: Function1<Any?, *>, item: Any?) {
            callback(item)
        }
    }
}
