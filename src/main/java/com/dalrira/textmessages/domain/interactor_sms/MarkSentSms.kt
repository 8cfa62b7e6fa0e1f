/*
 * Moves one message to the sent box when the one-item stream is subscribed.
 */
package com.dalrira.textmessages.domain.interactor_sms

import calbetec.MarkDeliveredHandler
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Moves a message to the sent box. Params: the message id. */
class MarkSentSms(private val messageRepo: MessageRepositorySms) : InteractorSms<Long>() {

    /**
     * Uses kind 2 of MarkDeliveredHandler. Here the item is a message id, not a thread id.
     */
    override fun buildObservable(params: Long): Flowable<*> =
        Flowable.just(params)
            .doOnNext { MarkDeliveredHandler(messageRepo, 2).invoke(it) }
}
