package com.syledor.callerid.db.dao

import com.syledor.callerid.db.entity.ReminderEntity
import calbetec.oo0oOO

/**
 * Writes suspend and accept null; the two reads return oo0oOO values.
 */
interface ReminderDao {
    suspend fun insert(reminder: ReminderEntity?)

    suspend fun update(reminder: ReminderEntity?)

    suspend fun delete(reminder: ReminderEntity?)

    fun getAll(): oo0oOO<List<ReminderEntity>>

    fun getReminderById(id: Int): oo0oOO<ReminderEntity>
}
