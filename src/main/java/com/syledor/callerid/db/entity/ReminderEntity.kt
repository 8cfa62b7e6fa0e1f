package com.syledor.callerid.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One reminder row of CallEndDB, table `reminders`. Every column may be null, as in the schema
 * (`id` INTEGER PRIMARY KEY AUTOINCREMENT, the rest TEXT): a null id lets the database pick the
 * next one. date is "Today" or a label such as "Mon, Jan 05"; hours and minutes are two-digit
 * 24-hour texts (see formatedTime).
 */
@Entity(tableName = "reminders")
data class ReminderEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val title: String? = null,
    val date: String? = null,
    val hours: String? = null,
    val minutes: String? = null,
    val message: String? = null
)
