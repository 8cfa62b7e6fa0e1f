/*
 * Gives the app one shared Room database for reminders, with the DAO supplied by a generated
 * subclass. getInstance builds it lazily from the application context. Destructive fallback makes
 * a version mismatch drop and recreate tables rather than migrate them, which loses stored
 * reminders.
 */
package com.syledor.callerid.db

import androidx.room.RoomDatabase
import androidx.room.Room

import android.content.Context
import com.syledor.callerid.db.dao.ReminderDao

abstract class CallEndDB : RoomDatabase() {

    abstract fun reminderDao(): ReminderDao

    companion object {
        private const val DATABASE_NAME = "call_end_demo.db"

        @Volatile
        private var INSTANCE: CallEndDB? = null

        fun getInstance(context: Context): CallEndDB {
            return INSTANCE ?: synchronized(this) {
                // Rechecked under the lock so a thread that waited here reuses the instance
                // another thread already built.
                INSTANCE?.let { return it }
                val builder = Room.databaseBuilder(
                    context.applicationContext,
                    CallEndDB::class.java,
                    DATABASE_NAME
                )
                // builder flags set before the database is built
                builder.fallbackToDestructiveMigration(true)
                builder.fallbackToDestructiveMigrationOnDowngrade(true)
                builder.fallbackToDestructiveMigration(true)
                val instance = builder.build()
                INSTANCE = instance
                instance
            }
        }

    }
}
