/*
 * Archives the given threads and then runs MarkReadSms on the same ids, so the threads end up both
 * archived and read.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import io.reactivex.Flowable

/** Moves the threads to the archive and marks them read. Params: the thread ids. */
class MarkArchivedSms(
    private val conversationRepo: ConversationRepositorySms,
    private val markRead: MarkReadSms
) : InteractorSms<List<Long>>() {

    /**
     * The flatMap waits for the archive call to return, then emits whatever MarkReadSms emits. An
     * empty list still runs both steps.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params.toLongArray())
            .doOnNext { threadIds -> conversationRepo.markArchived(*threadIds) }
            .flatMap { markRead.buildObservable(params) }
}
