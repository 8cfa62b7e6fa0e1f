/*
 * The single params item first passes a doOnNext step and is then flatMapped into a further
 * stream, so the run completes only once that stream completes, and an error in either step ends
 * the run. The companion functions perform the save and the alarm update as plain calls.
 */
package com.dalrira.textmessages.domain.interactor_sms

import calbetec.ScheduledMessageParams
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
            .doOnNext { ScheduledMessageParams(this, params, 0).invoke(it) }
            .flatMap { ScheduledMessageParams(this, params, 1).invoke(it) as Flowable<*> }

    companion object {
        @JvmStatic
        fun saveScheduledMessage(interactor: AddScheduledMessageSms, params: Params): Any {
            // The fields are passed in their declared order: date, subId, recipients, sendAsGroup,
            // body, attachments.
            interactor.scheduledMessageRepo.saveScheduledMessage(
                params.date, params.subId, params.recipients, params.sendAsGroup, params.body, params.attachments
            )
            return Unit
        }

        /**
         * params is not read: the alarm update always runs with Unit.
         */
        @JvmStatic
        fun updateAlarms(interactor: AddScheduledMessageSms, params: Params): Flowable<*> =
            interactor.updateScheduledMessageAlarms.buildObservable(Unit)
    }
}
