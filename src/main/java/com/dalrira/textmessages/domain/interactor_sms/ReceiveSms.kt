package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.manager_sms.ShortcutManagerSms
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

    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(params)
            .filter { !(prefs.dropSms.get() && blockingRepo.isBlockedSms(params.address)) }
            .map {
                val blocked = blockingRepo.isBlockedSms(params.address)
                val conversation = conversationRepo.getOrCreateConversation(listOf(params.address))
                    ?: throw IllegalStateException("no thread for ${params.address}")
                val threadId = conversation.id
                messageRepo.insertReceivedSms(params.subId, threadId, params.address, params.body, params.sentTime)
                if (blocked) {
                    conversationRepo.markBlocked(listOf(threadId), Preferences.BLOCKING_MANAGER_SMS, null)
                } else if (conversation.archived) {
                    conversationRepo.markUnarchived(threadId)
                }
                conversationRepo.updateConversations(threadId)
                Pair(threadId, blocked)
            }
            .filter { (_, blocked) -> !blocked }
            .flatMap { (threadId, _) ->
                updateBadge.buildObservable(Unit)
                    .doOnComplete { shortcutManager.updateShortcuts() }
                    .doOnComplete { notificationManager.updateSms(threadId) }
            }
}
