/*
 * Unblocks threads in one repository call, with the ids spread as varargs. Unlike MarkBlockedSms,
 * it leaves read state untouched.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import io.reactivex.Flowable

/** Unblocks the threads. Params: the thread ids. */
class MarkUnblockedSms(private val conversationRepo: ConversationRepositorySms) : InteractorSms<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params.toLongArray())
            .doOnNext { threadIds -> conversationRepo.markUnblocked(*threadIds) }
}
