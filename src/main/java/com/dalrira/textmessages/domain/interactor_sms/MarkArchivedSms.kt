package com.dalrira.textmessages.domain.interactor_sms

import calbetec.DispatchFunction2
import calbetec.SmsDispatchFunction
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import io.reactivex.Flowable

/** Moves the threads to the archive and marks them read. Params: the thread ids. */
class MarkArchivedSms(
    private val conversationRepo: ConversationRepositorySms,
    private val markRead: MarkReadSms
) : InteractorSms<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params.toLongArray())
            .doOnNext { threadIds -> conversationRepo.markArchived(*threadIds) }
            .flatMap { markRead.buildObservable(params) }

    companion object {
        /** ActionConsumer3's kind 18: the archive step. */
        @JvmStatic
        fun applyMarkArchived(handler: SmsDispatchFunction, value: Any?) {
            handler.invoke(value)
        }

        /** SmsActionFunction's kind 3: the read step. */
        @JvmStatic
        fun applyArchiveFunction(handler: DispatchFunction2, value: Any?): Any? = handler.invoke(value)
    }
}
