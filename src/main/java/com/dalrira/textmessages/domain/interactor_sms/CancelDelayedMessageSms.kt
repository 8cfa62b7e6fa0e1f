/*
 * The single Unit item goes through three doOnNext steps in order on the subscribing thread, and
 * each step blocks until its repository call returns. If one throws, the steps after it are
 * skipped and the error ends the stream. The companion functions make the three calls: cancel the
 * delayed send, delete the message, update the thread.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import calbetec.DelayedMessageAction
import io.reactivex.Flowable

/** Stops a message whose sending is still delayed, deletes it and brings its thread up to date. */
class CancelDelayedMessageSms(
    private val conversationRepo: ConversationRepositorySms,
    private val messageRepo: MessageRepositorySms
) : InteractorSms<CancelDelayedMessageSms.Params>() {

    data class Params(val messageId: Long, val threadId: Long)

    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(Unit)
            .doOnNext { DelayedMessageAction(this, params, 0).invoke(it) }
            .doOnNext { DelayedMessageAction(this, params, 1).invoke(it) }
            .doOnNext { DelayedMessageAction(this, params, 2).invoke(it) }

    companion object {
        @JvmStatic
        fun cancelStep(interactor: CancelDelayedMessageSms, params: Params, unit: Unit): Any {
            // The unit argument is not read; only the ids in params matter.
            interactor.messageRepo.cancelDelayedSms(params.messageId)
            return Unit
        }

        @JvmStatic
        fun deleteStep(interactor: CancelDelayedMessageSms, params: Params, unit: Unit): Any {
            interactor.messageRepo.deleteMessages(params.messageId)
            return Unit
        }

        @JvmStatic
        fun updateStep(interactor: CancelDelayedMessageSms, params: Params, unit: Unit): Any {
            // The thread is updated last, after the message is gone, so its date and snippet come
            // from the messages that are left.
            interactor.conversationRepo.updateConversations(params.threadId)
            return Unit
        }
    }
}
