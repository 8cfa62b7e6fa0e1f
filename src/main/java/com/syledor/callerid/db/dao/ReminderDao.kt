/*
 * Declares suspending writes and observable Flow reads for reminders; getReminderById emits null
 * while no row has that id.
 */
package com.syledor.callerid.db.dao

import kotlinx.coroutines.flow.Flow

import com.syledor.callerid.db.entity.ReminderEntity

interface ReminderDao {
    suspend fun insert(reminder: ReminderEntity)

    suspend fun update(reminder: ReminderEntity)

    suspend fun delete(reminder: ReminderEntity)

    fun getAll(): Flow<List<ReminderEntity>>

    fun getReminderById(id: Int): Flow<ReminderEntity?>
}
