/*
 * Keeps each stored reminder paired with one pending alarm. Every write goes to the DAO first and
 * then sets, moves or cancels the alarm built by alarmIntent, whose extras carry what
 * ReminderAlarmReceiver needs to post the notification. The due time comes from dueTimeMillis, and
 * a reminder whose time cannot be read or has already passed has no alarm.
 */
package com.syledor.callerid.repository

import android.app.AlarmManager
import calbetec.ReminderTimeComputer
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.syledor.callerid.db.dao.ReminderDao
import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.receivers.ReminderAlarmReceiver
import com.syledor.callerid.services.NotificationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * ReminderRepository over the Room DAO, with one alarm per reminder (AlarmManager, RTC_WAKEUP) whose broadcast goes to
 * ReminderAlarmReceiver. The alarm's request code is the reminder's id, so the same reminder always maps to the same
 * PendingIntent and can be moved or cancelled.
 */
class ReminderRepositoryImpl(
    private val context: Context,
    private val alarmManager: AlarmManager,
    override val reminderDao: ReminderDao
) : ReminderRepository {

    /**
     * A getter, so each read calls getAll again.
     */
    override val reminder: Flow<List<ReminderEntity>>
        get() = reminderDao.getAll()

    override suspend fun insertReminder(reminder: ReminderEntity) {
        reminderDao.insert(reminder)
        // the DAO's insert returns no id: a new row is the newest row with these values
        val stored = if (reminder.id != null) reminder else reminderDao.getAll().first().firstOrNull {
            it.title == reminder.title && it.date == reminder.date && it.hours == reminder.hours &&
                it.minutes == reminder.minutes && it.message == reminder.message
        }
        if (stored != null) scheduleAlarm(stored)
    }

    override suspend fun updateReminder(reminder: ReminderEntity) {
        reminderDao.update(reminder)
        // The old alarm is cancelled before a new one is set, so when the new time is past or
        // unreadable the old alarm does not still fire.
        cancelAlarm(reminder)
        scheduleAlarm(reminder)
    }

    override suspend fun deleteReminder(reminder: ReminderEntity) {
        reminderDao.delete(reminder)
        cancelAlarm(reminder)
        // The notification id is the reminder id narrowed to Int, just as the receiver posts it.
        reminder.id?.let { NotificationService(context).cancelNotificationById(it.toInt()) }
    }

    /** Sets the reminder's alarm at its due time; a reminder without id or whose time has passed gets none. */
    fun scheduleAlarm(reminder: ReminderEntity) {
        val id = reminder.id ?: return
        val at = dueTimeMillis(reminder) ?: return
        // A due time at or before now sets nothing, since an alarm in the past would fire at once.
        if (at <= System.currentTimeMillis()) return
        val operation = alarmIntent(id, reminder, PendingIntent.FLAG_UPDATE_CURRENT) ?: return
        // From Android 12, without the exact-alarm permission only an inexact alarm is allowed,
        // and it may come somewhat after the due time. Both kinds still fire while the device
        // idles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation)
        }
    }

    /** Cancels the reminder's alarm, if one is set. */
    fun cancelAlarm(reminder: ReminderEntity) {
        val id = reminder.id ?: return
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so a reminder that
        // was never scheduled is skipped. Cancelling the PendingIntent as well means later lookups
        // find none.
        val operation = alarmIntent(id, reminder, PendingIntent.FLAG_NO_CREATE) ?: return
        alarmManager.cancel(operation)
        operation.cancel()
    }

    private fun alarmIntent(id: Long, reminder: ReminderEntity, flag: Int): PendingIntent? {
        val intent = Intent(context, ReminderAlarmReceiver::class.java)
            .setAction(ReminderAlarmReceiver.ACTION_REMINDER_ALARM)
            .putExtra(ReminderAlarmReceiver.EXTRA_REMINDER_ID, id)
            .putExtra(ReminderAlarmReceiver.EXTRA_TITLE, reminder.title)
            .putExtra(ReminderAlarmReceiver.EXTRA_MESSAGE, reminder.message)
        // PendingIntent matching ignores extras, so the request code (the id narrowed to Int) and
        // the action alone pick the PendingIntent. FLAG_UPDATE_CURRENT then replaces the extras
        // with the current title and message. FLAG_IMMUTABLE is required from Android 12.
        return PendingIntent.getBroadcast(context, id.toInt(), intent, flag or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        /**
         * The reminder's due time: date is "Today" or a day such as "Tue, Jul 09" (no year: the current year),
         * hours and minutes are 24-hour texts; seconds are zero. Null when the date or time can't be read.
         */
        @JvmStatic
        fun dueTimeMillis(reminder: ReminderEntity): Long? = try {
            // Any failure while computing, whatever its cause, gives null and so no alarm.
            ReminderTimeComputer(reminder, null).invokeSuspend(Unit) as Long
        } catch (e: Exception) {
            null
        }
    }
}
