package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Marks every message of the threads read and seen, removes their notifications and refreshes the badge. */
class MarkReadSms(
    private val messageRepo: MessageRepositorySms,
    private val notificationManager: NotificationManagerSms,
    private val updateBadge: UpdateBadgeSms
) : InteractorSms<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params.toLongArray())
            .doOnNext { threadIds -> messageRepo.markRead(*threadIds) }
            .doOnNext { threadIds -> threadIds.forEach { threadId -> notificationManager.cancelNotificationSms(threadId) } }
            .flatMap { updateBadge.buildObservable(Unit) }
}
