package com.syledor.callerid.services

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import calbetec.ViewOverlayUtils
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.db.CallEndDBProvider
import com.syledor.callerid.repository.ReminderRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** During a call, the popup's reminder button opens the floating reminder panel; a reminder saved there is stored with its alarm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallerReminderPanelTest {

    @After
    fun tearDown() {
        ViewOverlayUtils.callerView = null
        ViewOverlayUtils.topView = null
        ViewOverlayUtils.windowManager = null
    }

    @Test
    fun reminderSavedFromThePanelIsStoredWithItsAlarm() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        Robolectric.buildService(CIdLegacyForegroundService::class.java).create()
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            .setCallState(TelephonyManager.CALL_STATE_RINGING, "5550123")
        shadowOf(Looper.getMainLooper()).idle()

        ViewOverlayUtils.callerView!!.findViewById<View>(R.id.ivReminder).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = ViewOverlayUtils.topView!!
        panel.findViewById<View>(R.id.llCreateNew1).performClick()
        panel.findViewById<EditText>(R.id.teTitle).setText("Call back Anna")
        panel.findViewById<EditText>(R.id.teMessage).setText("About the invoice")
        panel.findViewById<View>(R.id.btnSave).performClick()

        val repository = CallEndDBProvider(app).reminderRepository
        for (i in 0 until 100) {
            if (runBlocking { repository.reminder.first() }.isNotEmpty()) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val stored = runBlocking { repository.reminder.first() }.single()
        assertEquals("Call back Anna", stored.title)
        assertEquals("About the invoice", stored.message)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(1, alarms.size)
        assertEquals(ReminderRepositoryImpl.dueTimeMillis(stored), alarms[0].triggerAtMs)
        runBlocking { repository.deleteReminder(stored) }   // the database outlives the test
    }
}
