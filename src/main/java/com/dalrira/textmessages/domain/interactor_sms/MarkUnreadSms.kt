package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Marks the threads unread and refreshes the badge. Params: the thread ids. */
class MarkUnreadSms(
    private val messageRepo: MessageRepositorySms,
    private val updateBadge: UpdateBadgeSms
) : InteractorSms<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params.toLongArray())
            .doOnNext { threadIds -> messageRepo.markUnread(*threadIds) }
            .flatMap { updateBadge.buildObservable(Unit) }
}
