/*
 * Extension functions on ReminderViewModel that read and change reminders through its repository.
 * Add and delete return at once, and the repository work runs on the IO dispatcher in the view
 * model's scope. That work is cancelled if the view model is cleared first.
 */
package calbetec

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.extensions.formatedTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/*
 * Caller-ID module: what the floating reminder panel (OverlayView) asks of ReminderViewModel, which
 * keeps only its state flow: the reminders to list, adding one from the panel's draft and deleting one.
 * Written from that caller; each goes through the view model's ReminderRepository (Room + the alarm).
 */

/** The stored reminders, newest first, again after each change. */
val ReminderViewModel.activeReminders: Flow<List<ReminderEntity>>
    get() = reminderRepository.reminder

/**
 * Stores the panel's draft: its scheduledTime (when set) becomes the row's date ("Today" or
 * "EEE, MMM dd") and two-digit hours / minutes; the repository also sets the reminder's alarm.
 */
fun ReminderViewModel.addReminder(reminder: ReminderEntity, context: Context) {
    // A draft without scheduledTime is stored exactly as given; only a set time rewrites date,
    // hours and minutes.
    val row = reminder.scheduledTime?.let { at ->
        val due = Calendar.getInstance().apply { timeInMillis = at }
        val today = Calendar.getInstance()
        // Same day means same year and same day of year in the device's time zone, so a time later
        // tonight gives Today and one just past midnight gives the weekday form.
        val sameDay = due.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            due.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
        reminder.copy(
            date = if (sameDay) "Today" else SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(due.time),
            hours = due.get(Calendar.HOUR_OF_DAY).formatedTime(),
            minutes = due.get(Calendar.MINUTE).formatedTime()
        )
    } ?: reminder
    val repository = reminderRepository
    viewModelScope.launch(Dispatchers.IO) {
        repository.insertReminder(row)
    }
}

/** Removes the reminder with its alarm. */
fun ReminderViewModel.deleteReminder(reminder: ReminderEntity) {
    val repository = reminderRepository
    viewModelScope.launch(Dispatchers.IO) {
        repository.deleteReminder(reminder)
    }
}
