/*
 * Records a delivery for one message id as a side effect of a one-item Flowable, when it is
 * subscribed.
 */
package com.dalrira.textmessages.domain.interactor_sms

import calbetec.MarkDeliveredHandler
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Records that a sent message was delivered. Params: the message id. */
class MarkDeliveredSms(private val messageRepo: MessageRepositorySms) : InteractorSms<Long>() {

    /**
     * The repository is handed to MarkDeliveredHandler with kind 0. MarkSeenSms and MarkSentSms
     * use the same handler with kinds 1 and 2.
     */
    override fun buildObservable(params: Long): Flowable<*> =
        Flowable.just(params)
            .doOnNext { MarkDeliveredHandler(messageRepo, 0).invoke(it) }
}
