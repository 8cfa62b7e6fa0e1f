/*
 * Turns a fired reminder alarm back into a notification: the alarm's intent carries the reminder's
 * id, title and message as extras, and these become a NotificationInfo handed to
 * NotificationService.
 */
package com.syledor.callerid.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syledor.callerid.model.NotificationInfo
import com.syledor.callerid.services.NotificationService

/**
 * Receives a reminder's alarm (set by ReminderRepositoryImpl) and posts the reminder's notification.
 */
class ReminderAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action != ACTION_REMINDER_ALARM) return
        val id = intent.getLongExtra(EXTRA_REMINDER_ID, -1L)
        // A missing id reads as -1 and posts nothing.
        if (id < 0) return
        // The Long id is narrowed to Int, the same id that deleteReminder later passes to
        // cancelNotificationById.
        NotificationService(context).showReminderNotification(
            NotificationInfo(id.toInt(), intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_MESSAGE))
        )
    }

    companion object {
        const val ACTION_REMINDER_ALARM = "com.syledor.callerid.action.REMINDER_ALARM"
        const val EXTRA_REMINDER_ID = "reminder_id"
        const val EXTRA_TITLE = "reminder_title"
        const val EXTRA_MESSAGE = "reminder_message"
    }
}
