/*
 * Turns one scheduled message into one or more SendMessageSms runs, all with thread id 0 and every
 * attachment uri parsed as an image. The entry is deleted from the schedule after the runs finish.
 */
package com.dalrira.textmessages.domain.interactor_sms

import android.net.Uri
import com.dalrira.textmessages.domain.model_sms.Attachment
import com.dalrira.textmessages.domain.repository_sms.ScheduledMessageRepositorySms
import io.reactivex.Flowable

/**
 * Sends a scheduled message now: to all its recipients in one thread when it is sent as a group,
 * else to each recipient on their own; then removes it from the schedule. Params: its id.
 */
class SendScheduledMessageSms(
    private val scheduledMessageRepo: ScheduledMessageRepositorySms,
    private val sendMessage: SendMessageSms
) : InteractorSms<Long>() {

    /**
     * concatMap runs the sends one after another. doOnComplete deletes the entry only when all
     * complete, so an error keeps it. A missing entry completes empty and still triggers the
     * delete.
     */
    override fun buildObservable(params: Long): Flowable<*> =
        Flowable.fromCallable { listOfNotNull(scheduledMessageRepo.getScheduledMessageSms(params)) }
            .flatMapIterable { it }
            .map { message ->
                val attachments = message.attachments.map { uri -> Attachment.Image(Uri.parse(uri)) }
                val recipients = message.recipients.toList()
                // For example, recipients a and b give one send to [a, b] as a group, or two
                // separate sends to [a] and [b] otherwise.
                if (message.sendAsGroup) {
                    listOf(SendMessageSms.Params(message.subId, 0, recipients, message.body, attachments))
                } else {
                    recipients.map { address -> SendMessageSms.Params(message.subId, 0, listOf(address), message.body, attachments) }
                }
            }
            .flatMapIterable { it }
            .concatMap { sendParams -> sendMessage.buildObservable(sendParams) }
            .doOnComplete { scheduledMessageRepo.deleteScheduledMessage(params) }
}
