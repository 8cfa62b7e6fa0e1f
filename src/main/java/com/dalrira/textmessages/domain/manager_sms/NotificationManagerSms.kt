package com.dalrira.textmessages.domain.manager_sms

/** The message notifications and their channels. */
interface NotificationManagerSms {

    /** Creates the channel of the thread, or for [threadId] 0 the default channel. */
    fun createNotificationChannelSms(threadId: Long = 0L)

    /** The id of the thread's channel; for [threadId] 0 the default channel's id. */
    fun buildNotificationChannelIdSms(threadId: Long): String

    /** Removes the thread's notification. */
    fun cancelNotificationSms(threadId: Long)

    /** Shows (or refreshes) the thread's notification of its unread messages. */
    fun updateSms(threadId: Long)

    /** Tells the user that a message of the thread could not be sent. */
    fun notifyFailedSms(threadId: Long)
}
