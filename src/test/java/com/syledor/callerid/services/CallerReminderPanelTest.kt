/*
 * Opens the floating reminder panel the way a user would during a ringing call, then fills and
 * saves its form. It waits for the row to appear in the Room table and checks the alarm the shadow
 * AlarmManager holds. Saving finishes off the test thread, so awaitStored polls the repository's
 * flow instead of reading it once. The reminder table and the static overlay views live on between
 * tests, so tearDown empties both.
 */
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
import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.repository.ReminderRepository
import com.syledor.callerid.repository.ReminderRepositoryImpl
import com.syledor.callerid.timepicker.SingleDateAndTimePicker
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
import java.util.Calendar

/** During a call, the popup's reminder button opens the floating reminder panel; a reminder saved there is stored with its alarm, on the picked day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallerReminderPanelTest {

    @After
    fun tearDown() {
        ViewOverlayUtils.callerView = null
        ViewOverlayUtils.topView = null
        ViewOverlayUtils.windowManager = null
        val repository = CallEndDBProvider(RuntimeEnvironment.getApplication()).reminderRepository
        // Deleting each stored reminder through the repository also cancels its alarm, so the next
        // test starts with no rows and no alarms.
        runBlocking { repository.reminder.first().forEach { repository.deleteReminder(it) } }   // the database outlives the test
    }

    @Test
    fun reminderSavedFromThePanelIsStoredWithItsAlarm() {
        val app = RuntimeEnvironment.getApplication()
        val panel = openPanel(app)
        panel.findViewById<EditText>(R.id.teTitle).setText("Call back Anna")
        panel.findViewById<EditText>(R.id.teMessage).setText("About the invoice")
        // The picker is left as it opened, so this test checks only the title, the message and the
        // alarm time, not a particular date.
        panel.findViewById<View>(R.id.btnSave).performClick()

        val repository = CallEndDBProvider(app).reminderRepository
        val stored = awaitStored(repository)
        assertEquals("Call back Anna", stored.title)
        assertEquals("About the invoice", stored.message)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(1, alarms.size)
        // The alarm must be due exactly when the stored reminder's labels say.
        assertEquals(ReminderRepositoryImpl.dueTimeMillis(stored), alarms[0].triggerAtMs)
    }

    @Test
    fun aReminderForALaterDayIsDueOnThatDay() {
        val app = RuntimeEnvironment.getApplication()
        val panel = openPanel(app)
        panel.findViewById<EditText>(R.id.teTitle).setText("Dentist")
        val picker = panel.findViewById<SingleDateAndTimePicker>(R.id.dateTimePicker)
        // The date is two days ahead at 10:30. Seconds are not reset, but only day, hour and
        // minute are compared.
        val dayAfterTomorrow = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 2)
            set(Calendar.HOUR_OF_DAY, 10)
            set(Calendar.MINUTE, 30)
        }
        picker.setDefaultDate(dayAfterTomorrow.time)
        // The panel is told of the pick through these listeners, which receive the date the picker
        // now holds.
        picker.listeners.forEach { it.onDateChanged("", picker.date) }   // as the wheels tell of a turn
        panel.findViewById<View>(R.id.btnSave).performClick()

        val repository = CallEndDBProvider(app).reminderRepository
        val stored = awaitStored(repository)
        // dueTimeMillis returns a nullable value, and a null here fails the test through !!.
        val due = Calendar.getInstance().apply { timeInMillis = ReminderRepositoryImpl.dueTimeMillis(stored)!! }
        // Day of year, hour and minute together check that the picked day survived the trip
        // through the stored labels.
        assertEquals(dayAfterTomorrow.get(Calendar.DAY_OF_YEAR), due.get(Calendar.DAY_OF_YEAR))
        assertEquals(10, due.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, due.get(Calendar.MINUTE))
    }

    /** A call rings; the popup's reminder button opens the panel, whose "create new" shows the form. */
    private fun openPanel(app: Application): View {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        Robolectric.buildService(CIdLegacyForegroundService::class.java).create()
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            .setCallState(TelephonyManager.CALL_STATE_RINGING, "5550123")
        shadowOf(Looper.getMainLooper()).idle()

        // After the looper is drained, the popup's reminder icon leaves the panel in
        // ViewOverlayUtils.topView.
        ViewOverlayUtils.callerView!!.findViewById<View>(R.id.ivReminder).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = ViewOverlayUtils.topView!!
        panel.findViewById<View>(R.id.llCreateNew1).performClick()
        return panel
    }

    private fun awaitStored(repository: ReminderRepository): ReminderEntity {
        // The loop runs up to 100 rounds of 50 ms real sleep, letting the save's background work
        // finish, plus 50 ms of looper time, for about 5 seconds of wall-clock wait at most.
        for (i in 0 until 100) {
            if (runBlocking { repository.reminder.first() }.isNotEmpty()) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // single() fails if the save never landed or landed twice, so the table must hold exactly
        // one row.
        return runBlocking { repository.reminder.first() }.single()
    }
}
