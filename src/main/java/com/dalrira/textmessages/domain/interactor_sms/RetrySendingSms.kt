/*
 * Resends one failed message by its id, choosing the SMS or MMS path from the stored message's
 * isSms flag.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import calbetec.ConsumerDispatcher
import io.reactivex.Flowable

/** Sends a message that failed once more. Params: the message id. */
class RetrySendingSms(private val messageRepo: MessageRepositorySms) : InteractorSms<Long>() {

    /**
     * A missing message yields an empty list, so nothing is resent. The resend goes through
     * ConsumerDispatcher with kind 4 and uses the id from params, not the emitted flag.
     */
    override fun buildObservable(params: Long): Flowable<*> =
        Flowable.fromCallable { listOfNotNull(messageRepo.getMessage(params)) }
            .flatMapIterable { it }
            .map { message -> message.isSms }
            .doOnNext(ConsumerDispatcher(4) { isSms: Any? ->
                if (isSms as Boolean) messageRepo.resendSms(params) else messageRepo.resendMms(params)
            })

    companion object {
        /** Hands whether the message is an SMS to the resend step. */
        @JvmStatic
        fun acceptRetry(callback: Function1<Any?, *>, item: Any?) {
            callback(item)
        }
    }
}
