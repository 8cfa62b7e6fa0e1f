/*
 * Marks threads read, clears their notifications and refreshes the badge. The ids travel as one
 * LongArray through two doOnNext steps and a flatMap, each via MarkReadHandler with a kind number.
 * MarkArchivedSms and MarkBlockedSms chain this stream after their own writes.
 */
package com.dalrira.textmessages.domain.interactor_sms

import calbetec.MarkReadHandler
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Marks every message of the threads read and seen, removes their notifications and refreshes the badge. */
class MarkReadSms(
    private val messageRepo: MessageRepositorySms,
    private val notificationManager: NotificationManagerSms,
    private val updateBadge: UpdateBadgeSms
) : InteractorSms<List<Long>>() {

    /**
     * A failure in an earlier step ends the stream with an error, so the later steps and the badge
     * update are skipped.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params.toLongArray())
            .doOnNext { MarkReadHandler(this, 0).invoke(it) }
            .doOnNext { MarkReadHandler(this, 1).invoke(it) }
            .flatMap { MarkReadHandler(this, 2).invoke(it) as Flowable<*> }

    companion object {
        @JvmStatic
        fun markIdsRead(interactor: MarkReadSms, threadIds: LongArray): Any {
            interactor.messageRepo.markRead(*threadIds)
            return Unit
        }

        @JvmStatic
        fun cancelIdsNotifications(interactor: MarkReadSms, threadIds: LongArray): Any {
            // Makes one cancel call per id as given: an empty array cancels nothing, and a
            // repeated id is cancelled twice.
            threadIds.forEach { threadId -> interactor.notificationManager.cancelNotificationSms(threadId) }
            return Unit
        }

        @JvmStatic
        fun finishIdsRead(interactor: MarkReadSms, threadIds: LongArray): Flowable<*> = interactor.updateBadge.buildObservable(Unit)
    }
}
