/*
 * Builds a service-hosted overlay that swaps between a list of active reminders and a form for
 * adding one. The init block inflates the layout, gathers required child views into bindings,
 * wires the list adapter (selection goes to the listener, deletion to the view model) and starts
 * collecting the view model's active reminders. Saving runs btnSave, then validateValues, then
 * saveReminderInternal, which hands a ReminderEntity to the view model and flips back to the list.
 * The collector job is cancelled on detach and restarted on attach, on a Main-dispatcher scope
 * with a SupervisorJob.
 */
package calbetec

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.db.CallEndDBProvider
import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.extensions.etClearFocus
import com.syledor.callerid.extensions.etRequestFocus
import com.syledor.callerid.extensions.formatedTime1
import com.syledor.callerid.extensions.setMaxLengthWithToast
import com.syledor.callerid.extensions.setSingleClickListener
import com.syledor.callerid.extensions.showCustomToast
import com.syledor.callerid.extensions.value
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.services.CIdLegacyForegroundService
import com.syledor.callerid.timepicker.SingleDateAndTimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OverlayView(
    context: CIdLegacyForegroundService,
    private val windowManager: WindowManager?,
    private val layoutParams: WindowManager.LayoutParams,
    private val listener: OverlayListener?
) : LinearLayout(context) {

    private val service: CIdLegacyForegroundService = context

    /**
     * Created on first use, which is when viewModel is first built.
     */
    private val callEndDBProvider by lazy { CallEndDBProvider(service) }
    /**
     * Main dispatcher lets the collector touch views directly; SupervisorJob keeps one failed
     * child from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var reminderJob: Job? = null

    /**
     * Built lazily from the provider's repository, first touched by the collector started in init.
     */
    private val viewModel by lazy { ReminderViewModel(callEndDBProvider.reminderRepository) }

    /**
     * True while the add form is shown; only toggleViewMode changes it, so the list shows first.
     */
    private var isExpanded = false
    private var isAnimating = false


    @JvmField val bindings: FloatingCiReminderBinding
    private lateinit var reminderAdapter: ReminderListAdapter
    /**
     * Both are parsed with toInt on save, so they must hold only digits.
     */
    @JvmField var formattedHour = ""
    @JvmField var formattedMinute = ""
    /**
     * Replaced by a fresh ReminderEntity before every save, so fields not set in copy take the
     * entity's defaults.
     */
    private var draftReminder = ReminderEntity()
    /**
     * Set once from the default time with the "EEE, MMM dd" pattern and English names; picker
     * changes do not update it.
     */
    lateinit var dateLabel: String


    init {
        removeAllViews()
        // Inflated without attaching so the root gets layout params from this parent, then added
        // as the only child.
        val view = LayoutInflater.from(service).inflate(R.layout.floating_ci_reminder, this, false)
        addView(view)

        // Looks up a child view of the inflated layout that must be present
        fun <T : View> requireView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each lookup throws with the resource name if the id is absent, so a layout missing any
        // of these fails at construction.
        val btnCancel: ConstraintLayout = requireView(R.id.btnCancel)
        val btnSave: ConstraintLayout = requireView(R.id.btnSave)
        val clReminderView: ConstraintLayout = requireView(R.id.clReminderView)
        val dateTimePicker: SingleDateAndTimePicker = requireView(R.id.dateTimePicker)
        val ivCollapse: ImageView = requireView(R.id.ivCollapse)
        val ivCreateNew2: ImageView = requireView(R.id.ivCreateNew2)
        // Looked up only to require its presence; it is not kept.
        requireView<LinearLayout>(R.id.llButtons)
        val llCreateNew1: LinearLayout = requireView(R.id.llCreateNew1)
        val nsvAddReminderView: NestedScrollView = requireView(R.id.nsvAddReminderView)
        val progressBar: ProgressBar = requireView(R.id.progressBar)
        val rvCiWicReminder: RecyclerView = requireView(R.id.rvCiWicReminder)
        val teMessage: TextInputEditText = requireView(R.id.teMessage)
        val teTitle: TextInputEditText = requireView(R.id.teTitle)
        val tlMessage: TextInputLayout = requireView(R.id.tlMessage)
        val tlTitle: TextInputLayout = requireView(R.id.tlTitle)
        bindings = FloatingCiReminderBinding(
            btnCancel, btnSave, clReminderView, dateTimePicker,
            ivCollapse, ivCreateNew2, llCreateNew1, nsvAddReminderView, progressBar, rvCiWicReminder,
            teMessage, teTitle, tlMessage, tlTitle
        )
        with(bindings){
            reminderAdapter = ReminderListAdapter(
                { reminder ->
                    listener?.onSelectReminder(reminder)
                },
                { viewModel.deleteReminder(it) }
            )
            rvCiWicReminder.layoutManager = LinearLayoutManager(rvCiWicReminder.context)
            rvCiWicReminder.adapter = reminderAdapter
            rvCiWicReminder.setHasFixedSize(true)

            // Must come after the adapter is assigned, because the collector submits lists to
            // reminderAdapter.
            reminderJob = startReminderCollector()

            val defaultDate = Calendar.getInstance()
            // One minute ahead; at 23:59 the calendar rolls to 00:00 of the next day, giving hour
            // 0 and minute 0.
            defaultDate.add(Calendar.MINUTE, 1)
            formattedHour = defaultDate.get(Calendar.HOUR_OF_DAY).formatedTime1()
            formattedMinute = defaultDate.get(Calendar.MINUTE).formatedTime1()
            dateLabel = SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(defaultDate.time)
            // Stays null until the picker reports a change; the save closure reads it.
            var pickedDate: Calendar? = null

            ivCollapse.setSingleClickListener {
                listener?.onSelectReminder(null)
            }

            fun saveReminderInternal() {
                // scheduledTime keeps the picked day, or the next occurrence when none was picked,
                // and takes the hour and minute from the picker strings, parsed with toInt.
                val updatedReminder = draftReminder.copy(
                    title = teTitle.value.ifBlank { "Untitled Reminder" },
                    message = teMessage.value.ifBlank { "No message entered" },
                    scheduledTime = ((pickedDate?.clone() as Calendar?) ?: Calendar.getInstance()).apply {
                        set(Calendar.HOUR_OF_DAY, formattedHour.toInt())
                        set(Calendar.MINUTE, formattedMinute.toInt())
                        // With no picked day and defaults of 10:31, saving at 10:32 gives 10:31
                        // today, which has passed, so it moves to 10:31 tomorrow; a picked day is
                        // never shifted.
                        if (pickedDate == null && timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
                    }.timeInMillis,
                    createdAt = System.currentTimeMillis()
                )
                // The toast and the switch back to the list follow the call directly; the switch
                // does nothing if notification permission is missing.
                viewModel.addReminder(updatedReminder, service)
                service.showCustomToast("Reminder saved successfully")
                isAnimating = false
                toggleViewMode()
            }

            llCreateNew1.setSingleClickListener { isAnimating = false;toggleViewMode() }

            ivCreateNew2.setSingleClickListener { isAnimating = false;toggleViewMode() }

            teTitle.onFocusChangeListener =
                OnFocusChangeListener { _, hasFocus -> if (hasFocus) tlTitle.error = null }
            // Title is capped at 30 characters with the toast anchored to tlTitle, message at 60.
            teTitle.setMaxLengthWithToast(service, 30, view = tlTitle)
            teMessage.setMaxLengthWithToast(service, 60)
            teMessage.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) { teMessage.etClearFocus();true } else false
            }

            teMessage.onFocusChangeListener =
                OnFocusChangeListener { _, hasFocus -> if (hasFocus) tlMessage.error = null }

            fun scrollDown() {
                // Posted so sizes and scroll position are read after layout.
                nsvAddReminderView.post {
                    val lastView = nsvAddReminderView.getChildAt(nsvAddReminderView.childCount - 1)
                    // Gap between the last child's bottom and the visible bottom edge, e.g. 1200 -
                    // (800 + 100) = 300, which becomes the smoothScrollTo target.
                    val bottom = lastView.bottom - (nsvAddReminderView.height + nsvAddReminderView.scrollY)
                    if (bottom > 0) {
                        nsvAddReminderView.smoothScrollTo(0, bottom)
                    }
                }
            }

            fun validateValues() {
                when {
                    // A blank title stops the save, shows the error, hides the spinner and scrolls
                    // so the field is visible.
                    teTitle.value.isBlank() -> {
                        tlTitle.error = "Please enter"
                        teTitle.etRequestFocus()
                        progressBar.visibility = View.GONE
                        scrollDown()
                    }
                    else -> {
                        draftReminder = ReminderEntity()
                        saveReminderInternal()
                    }
                }
            }

            tlTitle.setSingleClickListener { teTitle.etRequestFocus(); scrollDown() }
            tlMessage.setSingleClickListener { teMessage.etRequestFocus() }

            dateTimePicker.setDateHelper(DateCalendarHelper())
            // The picker itself keeps the chosen moment in the future, which is why a picked day
            // needs no rollover on save.
            dateTimePicker.setMustBeOnFuture(true)
            dateTimePicker.setCurved(true)
            dateTimePicker.setStepSizeMinutes(1)
            // The picked day is kept; the hour and minute also go to the picker strings.
            dateTimePicker.addOnDateChangedListener { displayed, date ->
                pickedDate = Calendar.getInstance().apply { time = date }
                formattedHour = date.hours.formatedTime1()
                formattedMinute = date.minutes.formatedTime1()
            }

            // The spinner is shown first and is hidden again only on the blank-title path.
            btnSave.setSingleClickListener { progressBar.visibility = View.VISIBLE; validateValues() }
            btnCancel.setSingleClickListener { isAnimating = false;toggleViewMode() }
        }
    }

    /**
     * collectLatest drops handling of an older list when a newer one arrives; the button
     * background marks whether the list is empty.
     */
    private fun startReminderCollector(): Job = scope.launch {
        viewModel.activeReminders.collectLatest { reminderList ->
            reminderAdapter.submitList(reminderList)
            if (reminderList.isEmpty()) {
                bindings.llCreateNew1.background = ContextCompat.getDrawable(service, R.drawable.small_dialog_button_bg)
            } else {
                bindings.llCreateNew1.background = ContextCompat.getDrawable(service, R.drawable.transparent_bg)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts a collector only when none is running, so the one started in init is not
        // duplicated.
        if (reminderJob?.isActive != true) reminderJob = startReminderCollector()
    }

    override fun onDetachedFromWindow() {
        // Cancels only this job; the scope stays usable for the restart in onAttachedToWindow.
        reminderJob?.cancel()
        reminderJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Clears focus on both fields but only the title's error; any exception is swallowed.
     */
    fun clearFocusAndErrors() {
        try {
            with(bindings) {
                teTitle.etClearFocus()
                teMessage.etClearFocus()
                if (tlTitle.error != null) {
                    tlTitle.error = null
                }
            }
        } catch (ignored: Exception) {}
    }

    fun toggleViewMode() {
        // Without notification permission nothing changes, including isExpanded.
        if (!CallerIdUtils.isNotificationPermissionGranted(service)) {
            service.showCustomToast("Notification permission not allowed")
            return
        }
        isExpanded = !isExpanded
        if (isExpanded) {
            // INVISIBLE keeps each hidden panel's layout space.
            bindings.clReminderView.visibility = View.INVISIBLE
            bindings.nsvAddReminderView.visibility = View.VISIBLE
        } else {
            bindings.nsvAddReminderView.visibility = View.INVISIBLE
            bindings.clReminderView.visibility = View.VISIBLE
        }
        // Both fields are emptied on every switch, and the title asks for focus even when
        // returning to the list.
        if (bindings.teTitle.value.isNotEmpty()) bindings.teTitle.setText("")
        if (bindings.teMessage.value.isNotEmpty()) bindings.teMessage.setText("")
        bindings.teTitle.etRequestFocus()
    }
}
