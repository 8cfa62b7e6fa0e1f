/*
 * Builds notifications with NotificationCompat on one high-importance channel, which reminders and
 * the permission reminder share; each post makes sure the channel exists first. Notification ids
 * decide replacing and cancelling, and a reminder's id matches the one the repository cancels on
 * delete.
 */
package com.syledor.callerid.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.helpers.NotificationConfig
import com.syledor.callerid.model.NotificationInfo

/**
 * Posts and cancels the caller-ID module's notifications. Reminders go to their own channel; a tap opens the app.
 */
class NotificationService(context: Context) {

    /**
     * The application context is held, so a service or activity passed in is not kept.
     */
    private val context: Context = context.applicationContext
    private val notificationManager =
        this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Posts the reminder's notification under its id (a later one with the same id replaces it). */
    fun showReminderNotification(info: NotificationInfo) {
        // On Android 8 and later the channel must exist before posting.
        createReminderChannel()
        // A null or blank title falls back to DEFAULT_TITLE.
        val builder = NotificationCompat.Builder(context, REMINDER_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_ci_reminder_notification)
            .setContentTitle(info.title?.takeIf { it.isNotBlank() } ?: DEFAULT_TITLE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setAutoCancel(true)
        // A null or blank message leaves the text unset; otherwise the message is shown in full
        // through BigTextStyle.
        if (!info.message.isNullOrBlank()) {
            builder.setContentText(info.message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(info.message))
        }
        // A tap opens the app's launcher activity; without one, the notification has no tap
        // action. The request code is the reminder id, so each reminder keeps its own
        // PendingIntent.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launch ->
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context, info.id, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        notificationManager.notify(info.id, builder.build())
    }

    /** Posts the host's permission reminder as its config says; a tap opens its target activity (over its back stack, if any). */
    fun showPermissionReminder(config: NotificationConfig) {
        createReminderChannel()
        val target = Intent(context, config.targetActClz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The stack's intents come first and the target last, so the target opens on top and Back
        // goes through the stack.
        val intents = (config.pendingIntentStack.orEmpty() + target).toTypedArray()
        val builder = NotificationCompat.Builder(context, REMINDER_CHANNEL_ID)
            .setSmallIcon(config.smallIconResId)
            .setContentTitle(config.notificationTitle)
            .setContentText(config.notificationMessage)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivities(
                    context, config.notificationId, intents, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        // Title, text and icon come straight from the config. The request code and the
        // notification id are both its notificationId, so a later reminder replaces the earlier
        // one.
        notificationManager.notify(config.notificationId, builder.build())
    }

    /** Removes the notification posted under this id, if it is showing. */
    fun cancelNotificationById(id: Int) {
        notificationManager.cancel(id)
    }

    private fun createReminderChannel() {
        // Created only once; its name and the other texts here are fixed English strings, not
        // resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(REMINDER_CHANNEL_ID) == null
        ) {
            notificationManager.createNotificationChannel(
                NotificationChannel(REMINDER_CHANNEL_ID, REMINDER_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }

    companion object {
        const val REMINDER_CHANNEL_ID = "caller_id_reminders"
        const val REMINDER_CHANNEL_NAME = "Reminders"
        const val DEFAULT_TITLE = "Reminder"
    }
}
