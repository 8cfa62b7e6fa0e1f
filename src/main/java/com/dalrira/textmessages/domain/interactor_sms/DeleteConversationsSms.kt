package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import io.reactivex.Flowable

/** Deletes the threads with their messages, removes their notifications and refreshes the badge. Params: the thread ids. */
class DeleteConversationsSms(
    private val conversationRepo: ConversationRepositorySms,
    private val notificationManager: NotificationManagerSms,
    private val updateBadge: UpdateBadgeSms
) : InteractorSms<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params.toLongArray())
            .doOnNext { threadIds -> conversationRepo.deleteConversations(*threadIds) }
            .doOnNext { threadIds -> threadIds.forEach { threadId -> notificationManager.cancelNotificationSms(threadId) } }
            .flatMap { updateBadge.buildObservable(Unit) }
}
