package com.syledor.callerid.repository

import com.syledor.callerid.db.dao.ReminderDao
import com.syledor.callerid.db.entity.ReminderEntity
import kotlinx.coroutines.flow.Flow

/**
 * The reminders of the caller-ID screens: kept in Room (CallEndDB) and each one due at its date and time through an
 * alarm that posts its notification. The reminder screens write through insertReminder/updateReminder/deleteReminder
 * (which keep the alarms in step); the floating panel also writes through the DAO itself.
 */
interface ReminderRepository {

    /** The DAO of the reminders table. */
    val reminderDao: ReminderDao

    /** Every reminder, newest first; emits again after each change of the table. */
    val reminder: Flow<List<ReminderEntity>>

    /** Stores the reminder and schedules its alarm. */
    suspend fun insertReminder(reminder: ReminderEntity)

    /** Stores the changed reminder and moves its alarm to the new time. */
    suspend fun updateReminder(reminder: ReminderEntity)

    /** Removes the reminder, its alarm and its notification if one is showing. */
    suspend fun deleteReminder(reminder: ReminderEntity)
}
