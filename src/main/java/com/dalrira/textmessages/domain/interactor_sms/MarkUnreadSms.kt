/*
 * Marks threads unread and then emits UpdateBadgeSms's stream. The ids go as one LongArray through
 * a doOnNext step and a flatMap, each via MarkUnreadHandler with a kind number. Notifications are
 * left as they are.
 */
package com.dalrira.textmessages.domain.interactor_sms

import calbetec.MarkUnreadHandler
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Marks the threads unread and refreshes the badge. Params: the thread ids. */
class MarkUnreadSms(
    private val messageRepo: MessageRepositorySms,
    private val updateBadge: UpdateBadgeSms
) : InteractorSms<List<Long>>() {

    /**
     * The badge stream is subscribed only after the unread write returns without error.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params.toLongArray())
            .doOnNext { MarkUnreadHandler(this, 0).invoke(it) }
            .flatMap { MarkUnreadHandler(this, 1).invoke(it) as Flowable<*> }

    companion object {
        @JvmStatic
        fun markIdsUnread(interactor: MarkUnreadSms, threadIds: LongArray): Any {
            interactor.messageRepo.markUnread(*threadIds)
            return Unit
        }

        @JvmStatic
        fun finishIdsUnread(interactor: MarkUnreadSms, threadIds: LongArray): Flowable<*> = interactor.updateBadge.buildObservable(Unit)
    }
}
