package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Stops a message whose sending is still delayed, deletes it and brings its thread up to date. */
class CancelDelayedMessageSms(
    private val conversationRepo: ConversationRepositorySms,
    private val messageRepo: MessageRepositorySms
) : InteractorSms<CancelDelayedMessageSms.Params>() {

    data class Params(val messageId: Long, val threadId: Long)

    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(params.messageId)
            .doOnNext { id -> messageRepo.cancelDelayedSms(id) }
            .doOnNext { id -> messageRepo.deleteMessages(id) }
            .doOnNext { conversationRepo.updateConversations(params.threadId) }
}
