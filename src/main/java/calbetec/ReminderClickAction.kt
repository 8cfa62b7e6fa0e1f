/*
 * Routes the Reminder tab's clicks by a kind number fixed when the handler is made, so one class
 * serves every button and row. The row kinds expect a ReminderEntity argument and do nothing for
 * anything else. Saving checks the title and builds a ReminderEntity from the form and the
 * fragment's picked date and time. It then stores the reminder in the fragment's coroutine scope
 * and returns to the list.
 */
package calbetec

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.extensions.etRequestFocus
import com.syledor.callerid.extensions.showCustomToast
import com.syledor.callerid.extensions.value
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Caller-ID module: the clicks of the Reminder tab, by kind. 0 and 3 (the two "create" buttons) and 7
 * (cancel) switch between the list and the add form; 1 a row (shows its message); 2 a row's delete;
 * 4 / 5 the title / message box (focus its field); 6 save (a title is required; the reminder is stored
 * with the picked date and time, its alarm set, and the list comes back). Written from its caller
 * (ReminderFragment: the views' click listeners and the list's row callbacks).
 */
class ReminderClickAction(private val fragment: ReminderFragment, private val kind: Int) : (Any?) -> Unit {

    private val binding: ReminderBinding
        get() = fragment.bindingLazy.value as ReminderBinding

    override fun invoke(arg: Any?) {
        when (kind) {
            0, 3, 7 -> fragment.toggleDateTimePicker()
            1 -> (arg as? ReminderEntity)?.let { r ->
                val text = listOfNotNull(r.title, r.message).joinToString("\n")
                // A reminder whose title and message are both null joins to an empty string, so no
                // toast appears.
                if (text.isNotEmpty()) fragment.context?.showCustomToast(text)
            }
            // Deletion runs as ReminderOperation kind 2 in the fragment's lifecycle scope, so it
            // is cancelled if that lifecycle is destroyed first.
            2 -> (arg as? ReminderEntity)?.let { r ->
                fragment.lifecycleScope.launch { ReminderOperation(fragment, r, 2).invoke(this) }
            }
            4 -> binding.titleInput.etRequestFocus()
            5 -> binding.descriptionInput.etRequestFocus()
            6 -> save()
        }
    }

    private fun save() {
        val b = binding
        val title = b.titleInput.value.trim()
        // A blank title, including one of only spaces, stops the save: the error shows on the
        // title layout and focus goes back to the field.
        if (title.isEmpty()) {
            b.titleLayout.error = "Please enter"
            b.titleInput.etRequestFocus()
            return
        }
        val today = SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(Date())
        // Today's text uses the same English pattern, so a picked date matches only when dateText
        // has exactly that form; a match, or no picked date at all, is stored as the word Today.
        val date = fragment.dateText?.takeIf { it != today } ?: "Today"
        val reminder = ReminderEntity(
            title = title,
            date = date,
            hours = fragment.hourText,
            minutes = fragment.minuteText,
            message = b.descriptionInput.value.trim().ifEmpty { "No message entered" }
        )
        fragment.reminder = reminder
        b.progressBar.visibility = View.VISIBLE
        // The spinner hides, the toast shows and the form closes only after the insert returns;
        // these view changes run on the lifecycle scope's main dispatcher.
        fragment.lifecycleScope.launch {
            ReminderOperation(fragment, reminder, 1).invoke(this)
            b.progressBar.visibility = View.GONE
            fragment.context?.showCustomToast("Reminder saved successfully")
            fragment.toggleDateTimePicker()
        }
    }
}
