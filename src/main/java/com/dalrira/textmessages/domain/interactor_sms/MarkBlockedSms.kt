/*
 * Marks threads blocked and then read as one stream. The doOnNext step and then the flatMap step
 * each go through MarkBlockedSmsFunction with a kind number. The companion functions take the
 * interactor and the params and reach its private fields: markBlocked writes the block with its
 * client and reason, and markBlockedFinish returns MarkReadSms's stream for the thread ids.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import calbetec.MarkBlockedSmsFunction
import io.reactivex.Flowable

/**
 * Marks the threads blocked, with the blocking client that blocked them (Preferences.BLOCKING_MANAGER_*)
 * and its reason, and marks them read.
 */
class MarkBlockedSms(
    private val conversationRepo: ConversationRepositorySms,
    private val markRead: MarkReadSms
) : InteractorSms<MarkBlockedSms.Params>() {

    data class Params(val threadIds: List<Long>, val blockingClient: Int, val blockReason: String?)

    /**
     * The cast to Flowable makes the second step's result the inner stream, so the output is
     * MarkReadSms's and completes when it does. An error in the first step skips the read.
     */
    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(params)
            .doOnNext { MarkBlockedSmsFunction(this, 0).invoke(it) }
            .flatMap { MarkBlockedSmsFunction(this, 1).invoke(it) as Flowable<*> }

    companion object {
        @JvmStatic
        fun markBlocked(interactor: MarkBlockedSms, params: Params): Any {
            interactor.conversationRepo.markBlocked(params.threadIds, params.blockingClient, params.blockReason)
            return Unit
        }

        @JvmStatic
        fun markBlockedFinish(interactor: MarkBlockedSms, params: Params): Flowable<*> =
            interactor.markRead.buildObservable(params.threadIds)
    }
}
