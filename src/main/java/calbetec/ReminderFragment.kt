/*
 * Shows a reminder screen with a list of reminders and a form whose date and time fields switch
 * between text inputs and a date-time picker. The view binding is built lazily by a supplier and
 * read through the binding property. onViewCreated wires the list, starts loading reminders on the
 * IO dispatcher and seeds hourText, minuteText and dateText one minute ahead. Clicks are routed to
 * ReminderClickAction with codes 0 to 7.
 */
package calbetec

import kotlinx.coroutines.Dispatchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.extensions.etClearFocus
import com.syledor.callerid.extensions.etRequestFocus
import com.syledor.callerid.extensions.formatedTime
import com.syledor.callerid.extensions.getValue
import com.syledor.callerid.extensions.setMaxLengthWithToast
import com.syledor.callerid.extensions.setSingleClickListener
import com.syledor.callerid.extensions.showCustomToast
import com.syledor.callerid.helpers.CallerIdUtils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ReminderFragment : Fragment() {
    @JvmField
    var hourText: String = ""
    @JvmField
    var minuteText: String = ""
    @JvmField
    var dateText: String? = null
    /**
     * The binding is created on first access by supplier code 2 and reused after that, so every
     * binding read returns the same views.
     */
    @JvmField
    val bindingLazy: Lazy<Any?> = lazy(ReminderFragmentSupplier(this,2))
    @JvmField
    var isLoaded = false
    lateinit var reminderAdapter: ReminderListAdapter
    @JvmField
    val lazyPrimary: Lazy<Any?> = lazy(ReminderFragmentSupplier(this,0))
    @JvmField
    val lazySecondary: Lazy<Any?> = lazy(ReminderFragmentSupplier(this,1))
    /**
     * Tells which pane is showing, the text inputs or the picker; only toggleDateTimePicker flips
     * it.
     */
    @JvmField
    var isPickerVisible = false
    @JvmField
    var reminder = ReminderEntity()

    private val binding: ReminderBinding
        get() = bindingLazy.value as ReminderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes from the lazy binding, not from inflater, so the same view tree is
        // returned each time.
        val view = binding.root
        return view
    }

    override fun onPause() {
        super.onPause()
        clearFocusAndErrors()
    }

    fun clearFocusAndErrors() {
        // Any exception from the binding or views is swallowed, so onPause never fails because of
        // this cleanup.
        try {
            binding.titleInput.etClearFocus()
            binding.descriptionInput.etClearFocus()
            if (binding.titleLayout.error != null) {
                binding.titleLayout.error = null
            }
        } catch (e: Exception) {

        }
    }


    fun toggleDateTimePicker() {
        // Does nothing while the fragment is not attached to a context.
        val context = context ?: return

        // The permission check runs before isPickerVisible is flipped, so a refused toggle leaves
        // the panes and state unchanged.
        if (!CallerIdUtils.isNotificationPermissionGranted(context)) {
            context.showCustomToast("Notification permission not allowed")
            return
        }

        isPickerVisible = !isPickerVisible
        if (isPickerVisible) {
            binding.inputView.visibility = View.INVISIBLE
            binding.pickerContainer.visibility = View.VISIBLE
            setDefaultTime()
        } else {
            binding.pickerContainer.visibility = View.INVISIBLE
            binding.inputView.visibility = View.VISIBLE
        }
        // Both inputs are cleared in either direction; the checks skip setText when a field is
        // already empty.
        if (binding.titleInput.getValue().isNotEmpty())
            binding.titleInput.setText("")
        if (binding.descriptionInput.getValue().isNotEmpty())
            binding.descriptionInput.setText("")
        binding.titleInput.etRequestFocus()
    }

    fun setDefaultTime() {
        val calendar = java.util.Calendar.getInstance(
            TimeZone.getDefault(), Locale.forLanguageTag("en")
        )
        // One minute is added so the default stays in the future for a picker set with
        // setMustBeOnFuture(true). At 23:59 this rolls to 00:00 the next day, so hour 0 and minute
        // 0 are formatted and dateText shows the next day's date.
        calendar.add(
            java.util.Calendar.MINUTE, 1
        )
        val hour = calendar.get(java.util.Calendar.HOUR_OF_DAY)
        val minute = calendar.get(java.util.Calendar.MINUTE)
        hourText = hour.formatedTime()
        minuteText = minute.formatedTime()
        // The date uses Locale.ENGLISH, so day and month names stay English whatever the device
        // language is.
        dateText = SimpleDateFormat(
            "EEE, MMM dd", Locale.ENGLISH
        ).format(calendar.time)

        binding.dateTimePicker.setDefaultDate(calendar.time)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.remindersList.apply {
            // Click codes 1 and 2 go to the list adapter; the form fields use codes 0 and 3 to 7.
            reminderAdapter = ReminderListAdapter(
                ReminderClickAction(
                    this@ReminderFragment, 1

                ),
                ReminderClickAction(this@ReminderFragment, 2)
            )

            layoutManager = LinearLayoutManager(requireContext())
            adapter = reminderAdapter
            setHasFixedSize(true)
        }

        val dispatcher = Dispatchers.Main
        // The loader runs on Dispatchers.IO within a scope taken from this fragment.
        CoroutineLaunch.launch(
            CoroutineLaunch.scopeOf(this), Dispatchers.IO, null, ReminderLoader(this, null, 3), 2
        )
        val calendar = java.util.Calendar.getInstance(
            TimeZone.getDefault(), Locale.forLanguageTag("en")
        )
        calendar.add(
            java.util.Calendar.MINUTE, 1
        )

        // These lines seed the same one-minute-ahead values as setDefaultTime, but leave the
        // picker's date alone; that is set only when the picker opens.
        hourText = calendar.get(java.util.Calendar.HOUR_OF_DAY).formatedTime()
        minuteText = calendar.get(java.util.Calendar.MINUTE).formatedTime()
        dateText = SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(calendar.time)
        binding.titleInput.setText(null)
        binding.descriptionInput.setText(null)

        binding.dateField.setSingleClickListener(action = ReminderClickAction(this, 0))
        binding.timeField.setSingleClickListener(
            action = ReminderClickAction(this, 3)
        )
        binding.titleInput.onFocusChangeListener = FocusHandler(0)
        // The title is limited to 30 characters and shows its error on titleLayout; the
        // description is limited to 60 with no error view.
        binding.titleInput.setMaxLengthWithToast(
            requireContext(), 30, errorView = binding.titleLayout
        )

        binding.descriptionInput.setMaxLengthWithToast(
            requireContext(), 60
        )
        binding.descriptionInput.setOnEditorActionListener(EditorActionListener2(this, 1))
        binding.descriptionInput.onFocusChangeListener = FocusHandler(1)
        binding.titleLayout.setSingleClickListener(
            action = ReminderClickAction(this, 4)
        )
        binding.closeButton.setSingleClickListener(action = ReminderClickAction(this, 5))
        binding.dateTimePicker.apply {
            setDateHelper(DateCalendarHelper())
            // The picker accepts only future times, in one-minute steps, and sends changes to a
            // DateChangeListener.
            setMustBeOnFuture(true)
            setCurved(true)
            setStepSizeMinutes(1)
            val listener = DateChangeListener(this@ReminderFragment, 1)
            listeners.add(listener)
        }
        binding.saveButton.setSingleClickListener(action = ReminderClickAction(this, 6))
        binding.cancelButton.setSingleClickListener(action = ReminderClickAction(this, 7))
    }
}
