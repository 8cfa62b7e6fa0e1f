package com.dalrira.textmessages.domain.interactor_sms

import calbetec.SmsDispatchFunction
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Marks every message seen (the conversation list was opened). */
class MarkAllSeenSms(private val messageRepo: MessageRepositorySms) : InteractorSms<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> =
        Flowable.just(params)
            .doOnNext { messageRepo.markAllSeen() }

    companion object {
        /** ActionConsumer3's kind 17: the seen step. */
        @JvmStatic
        fun applyMarkAllSeen(handler: SmsDispatchFunction, value: Any?) {
            handler.invoke(value)
        }
    }
}
