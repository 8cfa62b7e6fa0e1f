package com.syledor.callerid.model

/**
 * What a reminder notification shows: posted under id (the reminder's id), with the reminder's title and message.
 */
data class NotificationInfo(
    val id: Int,
    val title: String?,
    val message: String?
)
