/*
 * Reads the scheduled messages once, then handles each one in turn. A message whose time has come
 * is sent at once through the send interactor. Any other message gets a wake-up alarm whose
 * broadcast carries the action and the message id.
 */
package com.dalrira.textmessages.domain.interactor_sms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dalrira.textmessages.domain.repository_sms.ScheduledMessageRepositorySms
import io.reactivex.Flowable

/**
 * Sets an alarm for every scheduled message still to come (a broadcast of [ACTION_SEND_SCHEDULED]
 * with the message's [EXTRA_ID] at its time) and sends at once those whose time has passed.
 */
class UpdateScheduledMessageAlarmsSms(
    private val context: Context,
    private val scheduledMessageRepo: ScheduledMessageRepositorySms,
    private val sendScheduledMessage: SendScheduledMessageSms
) : InteractorSms<Unit>() {

    /**
     * fromCallable copies each id and date into a plain Pair up front, so later steps never touch
     * the live Realm results. concatMap handles one message at a time, in repository order. A date
     * exactly equal to now counts as due.
     */
    override fun buildObservable(params: Unit): Flowable<*> =
        Flowable.fromCallable { scheduledMessageRepo.getScheduledMessagesSms().map { it.id to it.date } }
            .flatMapIterable { it }
            .concatMap { (id, date) ->
                if (date <= System.currentTimeMillis()) {
                    // The send interactor's own emissions and errors become part of this stream.
                    sendScheduledMessage.buildObservable(id)
                } else {
                    // The alarm is set as a side effect when the id passes through.
                    Flowable.just(id).doOnNext { setAlarm(id, date) }
                }
            }

    private fun setAlarm(id: Long, date: Long) {
        // setPackage keeps the broadcast inside this app.
        val intent = Intent(ACTION_SEND_SCHEDULED).setPackage(context.packageName).putExtra(EXTRA_ID, id)
        // The request code is the id, so the same message maps to the same PendingIntent.
        // FLAG_UPDATE_CURRENT then refreshes its extras, so setting it again replaces that
        // message's alarm instead of adding a second one.
        val pending = PendingIntent.getBroadcast(
            context, id.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP reads date as wall-clock milliseconds and wakes the device when it fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, date, pending)
    }

    companion object {
        /**
         * A receiver must match this action, and EXTRA_ID below, to get the message id.
         */
        const val ACTION_SEND_SCHEDULED = "com.dalrira.textmessages.SEND_SCHEDULED_MESSAGE"
        const val EXTRA_ID = "id"

        /** An Rx filter's test through a Kotlin predicate (MergedCallback kind 1): the predicate's answer for [item]. */
        @JvmStatic
        fun testWith(predicate: (Any?) -> Any?, item: Any?): Boolean = predicate(item) as Boolean
    }
}
