/*
 * Stores a delivery failure and its result code for one message when the one-item stream is
 * subscribed.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Records that a sent message could not be delivered, with the result code of the delivery report. */
class MarkDeliveryFailedSms(private val messageRepo: MessageRepositorySms) : InteractorSms<MarkDeliveryFailedSms.Params>() {

    data class Params(val id: Long, val resultCode: Int)

    /**
     * The id and result code come from the captured params rather than the emitted item, which is
     * the same object.
     */
    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(params)
            .doOnNext { messageRepo.markDeliveryFailed(params.id, params.resultCode) }
}
