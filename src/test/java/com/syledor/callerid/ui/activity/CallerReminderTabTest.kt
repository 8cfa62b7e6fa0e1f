/*
 * Opens the caller screen for a number, switches to its Reminder tab, and works the reminder form
 * through its view binding. Tapping the date field shows the picker, and saving stores the
 * reminder, lists it and hides the picker again. Storage and the list refresh finish off the test
 * thread, so await polls until both are done before anything is checked.
 */
package com.syledor.callerid.ui.activity

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import calbetec.ReminderBinding
import com.google.android.material.tabs.TabLayout
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.db.CallEndDBProvider
import com.syledor.callerid.helpers.Constant
import com.syledor.callerid.repository.ReminderRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** On the caller screen's Reminder tab, a reminder typed into the form and saved is stored, listed, and gets its alarm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallerReminderTabTest {

    /**
     * The loop tries 100 times. Each miss sleeps 50 ms for background threads and advances the
     * main looper 50 ms, and a final check throws if the condition still fails.
     */
    private fun await(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        if (!done()) throw AssertionError("timed out")
    }

    @Test
    fun savedReminderIsStoredListedAndScheduled() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val intent = Intent(app, CallerIdActivity::class.java).putExtra(Constant.PHONE_NUMBER, "5550123")
        val screen = Robolectric.buildActivity(CallerIdActivity::class.java, intent).setup()
        val activity = screen.get()
        // Index 2 is the REMINDER tab.
        activity.findViewById<TabLayout>(R.id.ciTabLayout).getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.mCachedReminderFrag!!
        // The fragment's binding is lazy, so reading value creates it if needed, and the cast
        // exposes the form's views.
        val form = tab.bindingLazy.value as ReminderBinding

        form.dateField.performClick()
        assertEquals(View.VISIBLE, form.pickerContainer.visibility)
        form.titleInput.setText("Call back Anna")
        form.descriptionInput.setText("About the invoice")
        form.saveButton.performClick()

        val repository = CallEndDBProvider(app).reminderRepository
        // Both conditions are needed, because the row can reach the table before the list adapter
        // has received it.
        await { runBlocking { repository.reminder.first() }.isNotEmpty() && form.remindersList.adapter!!.itemCount == 1 }
        val stored = runBlocking { repository.reminder.first() }.single()
        assertEquals("Call back Anna", stored.title)
        assertEquals("About the invoice", stored.message)
        assertEquals(View.INVISIBLE, form.pickerContainer.visibility)

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(1, alarms.size)
        assertEquals(ReminderRepositoryImpl.dueTimeMillis(stored), alarms[0].triggerAtMs)
        // Deleting also cancels the alarm, so the next test sees neither a row nor an alarm.
        runBlocking { repository.deleteReminder(stored) }   // the database outlives the test
        screen.destroy()
    }
}
