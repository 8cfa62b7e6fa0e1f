/*
 * Wires the reminder repository to the shared database, its DAO and the system AlarmManager. Each
 * is built lazily on first use of reminderRepository, so constructing the provider opens nothing.
 */
package com.syledor.callerid.db

import android.app.AlarmManager
import android.content.Context
import com.syledor.callerid.db.dao.ReminderDao
import com.syledor.callerid.repository.ReminderRepository
import com.syledor.callerid.repository.ReminderRepositoryImpl

class CallEndDBProvider(private val mContext: Context) {

    private val appContext: Context = mContext.applicationContext

    private val mDatabase: CallEndDB by lazy { CallEndDB.getInstance(appContext) }

    private val alarmManager: AlarmManager by lazy { mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager }
    private val reminderDao: ReminderDao by lazy { mDatabase.reminderDao() }

    val reminderRepository: ReminderRepository by lazy { ReminderRepositoryImpl(mContext, alarmManager, reminderDao) }
}
