package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Sends a message that failed once more. Params: the message id. */
class RetrySendingSms(private val messageRepo: MessageRepositorySms) : InteractorSms<Long>() {

    override fun buildObservable(params: Long): Flowable<*> =
        Flowable.fromCallable { listOfNotNull(messageRepo.getMessage(params)) }
            .flatMapIterable { it }
            .map { message -> message.isSms }
            .doOnNext { isSms ->
                if (isSms) messageRepo.resendSms(params) else messageRepo.resendMms(params)
            }
}
