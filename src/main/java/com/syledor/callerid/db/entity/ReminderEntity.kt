package com.syledor.callerid.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One reminder row of CallEndDB, table `reminders`. Every column may be null, as in the schema
 * (`id` INTEGER PRIMARY KEY AUTOINCREMENT, the rest TEXT): a null id lets the database pick the
 * next one. date is "Today" or a label such as "Mon, Jan 05"; hours and minutes are two-digit
 * 24-hour texts (see formatedTime).
 * scheduledTime / createdAt are not columns: the floating reminder panel (OverlayView) hands its draft
 * over with the picked moment in scheduledTime, which addReminder turns into date / hours / minutes.
 */
@Entity(tableName = "reminders")
data class ReminderEntity @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val title: String? = null,
    val date: String? = null,
    val hours: String? = null,
    val minutes: String? = null,
    val message: String? = null,
    @Ignore
    val scheduledTime: Long? = null,
    @Ignore
    val createdAt: Long? = null
)
