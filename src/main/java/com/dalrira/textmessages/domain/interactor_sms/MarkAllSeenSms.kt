/*
 * Marks every message seen through the repository only when the returned one-item Flowable is
 * subscribed, because the call sits in doOnNext; building the stream alone does nothing.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Marks every message seen (the conversation list was opened). */
class MarkAllSeenSms(private val messageRepo: MessageRepositorySms) : InteractorSms<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> =
        Flowable.just(params)
            .doOnNext { messageRepo.markAllSeen() }
}
