package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.ScheduledMessageRepositorySms
import io.reactivex.Flowable

/** Stores a message to be sent at [Params.date], then sets the alarms again. */
class AddScheduledMessageSms(
    private val scheduledMessageRepo: ScheduledMessageRepositorySms,
    private val updateScheduledMessageAlarms: UpdateScheduledMessageAlarmsSms
) : InteractorSms<AddScheduledMessageSms.Params>() {

    data class Params(
        val date: Long,
        val subId: Int,
        val recipients: List<String>,
        val sendAsGroup: Boolean,
        val body: String,
        val attachments: List<String>
    )

    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(params)
            .doOnNext {
                scheduledMessageRepo.saveScheduledMessage(
                    params.date, params.subId, params.recipients, params.sendAsGroup, params.body, params.attachments
                )
            }
            .flatMap { updateScheduledMessageAlarms.buildObservable(Unit) }
}
