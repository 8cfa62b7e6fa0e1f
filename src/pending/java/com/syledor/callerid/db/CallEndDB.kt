package com.syledor.callerid.db

import android.content.Context
import com.syledor.callerid.db.dao.ReminderDao
import calbetec.cp
import calbetec.oO00OOo0

abstract class CallEndDB : cp() {

    abstract fun reminderDao(): ReminderDao

    companion object {
        private const val DATABASE_NAME = "call_end_demo.db"

        /**
         * Volatile so a thread reading outside the lock sees the instance only after it is fully
         * assigned.
         */
        @Volatile
        private var INSTANCE: CallEndDB? = null

        fun getInstance(context: Context): CallEndDB {
            return INSTANCE ?: synchronized(this) {
                // Re-checked under the lock so a thread that waited here returns the instance
                // built by the first thread instead of building a second one.
                INSTANCE?.let { return it }
                val builder = oO00OOo0.OooOoo0(
                    context.applicationContext,
                    CallEndDB::class.java,
                    DATABASE_NAME
                )
                // builder flags set before the database is built
                builder.OooOOOo = false
                builder.OooOOo0 = true
                builder.OooOOo = true
                val instance = builder.OooO0O0()
                INSTANCE = instance
                instance
            }
        }

    }
}
