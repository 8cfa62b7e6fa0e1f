package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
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
        Flowable.just(params)
            .doOnNext { messageRepo.markFailed(params.id, params.resultCode) }
            .doOnNext {
                val threadId = messageRepo.getMessage(params.id)?.threadId ?: 0L
                notificationManager.notifyFailedSms(threadId)
            }
}
