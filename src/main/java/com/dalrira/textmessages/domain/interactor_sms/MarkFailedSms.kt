/*
 * Marks one message failed and then notifies the user. Two doOnNext steps run in order on a single
 * Unit item, each through MarkFailedSmsFunction with the params and a kind number. The companion
 * functions take the interactor, the params and that Unit, and reach its private repository and
 * notification manager. An error in the first step stops the stream before the notification step.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import calbetec.MarkFailedSmsFunction
import io.reactivex.Flowable

/**
 * Moves a message that could not be sent to the failed box, with the result code of the send, and
 * tells the user with a notification on its thread.
 */
class MarkFailedSms(
    private val messageRepo: MessageRepositorySms,
    private val notificationManager: NotificationManagerSms
) : InteractorSms<MarkFailedSms.Params>() {

    data class Params(val id: Long, val resultCode: Int)

    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(Unit)
            .doOnNext { MarkFailedSmsFunction(this, params, 0).invoke(it) }
            .doOnNext { MarkFailedSmsFunction(this, params, 1).invoke(it) }

    companion object {
        @JvmStatic
        fun markFailed(interactor: MarkFailedSms, params: Params, unit: Unit): Any {
            interactor.messageRepo.markFailed(params.id, params.resultCode)
            return Unit
        }

        /** The user is told on the message's thread. */
        @JvmStatic
        fun markFailedAndStop(interactor: MarkFailedSms, params: Params, unit: Unit): Any {
            // The message is looked up again by id after being marked failed. When getMessage
            // returns null, the notification is made for thread id 0.
            val threadId = interactor.messageRepo.getMessage(params.id)?.threadId ?: 0L
            interactor.notificationManager.notifyFailedSms(threadId)
            return Unit
        }
    }
}
