/*
 * Marks one thread's messages seen when the one-item stream is subscribed.
 */
package com.dalrira.textmessages.domain.interactor_sms

import calbetec.MarkDeliveredHandler
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Marks the thread's messages seen (their notification was dismissed). Params: the thread id. */
class MarkSeenSms(private val messageRepo: MessageRepositorySms) : InteractorSms<Long>() {

    /**
     * Uses the same handler class as MarkDeliveredSms and MarkSentSms, told apart only by kind 1.
     * The item here is a thread id.
     */
    override fun buildObservable(params: Long): Flowable<*> =
        Flowable.just(params)
            .doOnNext { MarkDeliveredHandler(messageRepo, 1).invoke(it) }
}
