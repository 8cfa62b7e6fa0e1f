package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/**
 * Deletes messages of one thread, brings the thread's date and snippet up to date (a thread left
 * empty goes), removes the thread's notification, which may show them, and refreshes the badge.
 */
class DeleteMessagesSms(
    private val conversationRepo: ConversationRepositorySms,
    private val messageRepo: MessageRepositorySms,
    private val notificationManager: NotificationManagerSms,
    private val updateBadge: UpdateBadgeSms
) : InteractorSms<DeleteMessagesSms.Params>() {

    data class Params(val messageIds: List<Long>, val threadId: Long)

    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(params.messageIds.toLongArray())
            .doOnNext { messageIds -> messageRepo.deleteMessages(*messageIds) }
            .doOnNext { conversationRepo.updateConversations(params.threadId) }
            .doOnNext { notificationManager.cancelNotificationSms(params.threadId) }
            .flatMap { updateBadge.buildObservable(Unit) }
}
