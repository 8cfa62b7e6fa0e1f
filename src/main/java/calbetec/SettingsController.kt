/*
 * Keeps one SmsSettingsState in line with the stored preferences, the night-mode times and the
 * sync progress, and writes the user's choices back. Every init subscription maps one stream onto
 * one or two fields through change, which copies the state with only the named fields replaced.
 * Handlers mostly write a preference or NightModeManagerSms and leave the state to those
 * subscriptions; only the time picker, textSize and language set it themselves. The view kept by
 * bindIntents lets the auto-delete and time handlers open dialogs over its activity, and until a
 * view is bound they return without acting.
 */
package calbetec

import android.content.Context
import com.dalrira.textmessages.data.util_sms.NightModeManagerSms
import com.dalrira.textmessages.domain.interactor_sms.DeleteOldMessagesSms
import com.dalrira.textmessages.domain.interactor_sms.SyncMessages
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.launch

/**
 * Presenter of the settings screen (SettingsController2, SettingsClickListener2), written from those callers: the
 * state (SmsSettingsState) follows the stored preferences and the sync progress; the view's menu dialogs, toggles and
 * rows write the preferences back (night mode through NightModeManagerSms, auto-delete with its warning and job).
 * [billingManager] is taken as the component gives it; Premium is read from PremiumManager.
 */
class SettingsController(
    val colors: AppColorScheme,
    val syncRepository: SyncRepositorySms,
    val context: Context,
    val billingManager: Any?,
    val interactor: DeleteOldMessagesSms,
    val navigator: Navigator,
    val timeFormatter: DateFormatter,
    val settings: NightModeManagerSms,
    @JvmField val preferences: Preferences,
    @JvmField val syncMessages: SyncMessages
) : MvpPresenter<SettingsView, SmsSettingsState>(initialState(context, colors, preferences)) {

    /** The view bound last (SettingsController2), for the dialogs the presenter opens. */
    private var view: SettingsView? = null

    /**
     * initialState already holds the values read at construction. These subscriptions replace
     * those fields with each value their streams emit, and all of them go into
     * compositeDisposable.
     */
    init {
        // Only the theme's colour is kept, as themeState.
        compositeDisposable += colors.themeObservable(null)
            .subscribe { theme -> newState { change(themeState = theme.color) } }
        // The shown position depends on two preferences, so a change in either one recomputes it.
        compositeDisposable += Observable
            .merge(preferences.nightModeChoiceSms.asObservable(), preferences.nightModeSms.asObservable())
            .subscribe {
                // Both are read again with get() because the merged item is only whichever of the
                // two changed. For example, choice NIGHT_MODE_AUTO gives position 3 whatever the
                // theme, and an explicit choice with theme 7 gives 1.
                val position = nightModePosition(preferences.nightModeChoiceSms.get(), preferences.nightModeSms.get())
                newState {
                    change(nightModeIdState = position,
                        nightModeSummaryState = label(R.array.night_modes2, position))
                }
            }
        compositeDisposable += preferences.blackSms.asObservable()
            .subscribe { on -> newState { change(blackState = on) } }
        compositeDisposable += preferences.autoColorSms.asObservable()
            .subscribe { on -> newState { change(autoColorState = on) } }
        // The text size serves both as the stored id and as the index into text_sizes for its
        // label.
        compositeDisposable += preferences.textSizeSms.asObservable()
            .subscribe { size -> newState { change(textSizeIdState = size, textSizeSummaryState = label(R.array.text_sizes, size)) } }
        compositeDisposable += preferences.sendDelaySms.asObservable()
            .subscribe { delay ->
                newState { change(sendDelayIdState = delay, sendDelaySummaryState = label(R.array.delayed_sending_labels, delay)) }
            }
        compositeDisposable += preferences.mmsSizeSms.asObservable()
            .subscribe { size ->
                val ids = context.resources.getIntArray(R.array.mms_sizes_ids)
                // The preference holds a size, not an index, so its place in mms_sizes_ids picks
                // the label in mms_sizes. A size missing from the ids gives indexOf -1, and label
                // turns that into an empty summary.
                newState { change(maxMmsSizeIdState = size, maxMmsSizeSummaryState = label(R.array.mms_sizes, ids.indexOf(size))) }
            }
        compositeDisposable += preferences.signatureSms.asObservable()
            .subscribe { signature -> newState { change(signatureState = signature) } }
        compositeDisposable += preferences.autoDeleteSms.asObservable()
            .subscribe { days -> newState { change(autoDeleteState = days) } }
        compositeDisposable += preferences.deliverySms.asObservable()
            .subscribe { on -> newState { change(deliveryEnabledState = on) } }
        compositeDisposable += preferences.systemFontSms.asObservable()
            .subscribe { on -> newState { change(systemFontEnabledState = on) } }
        compositeDisposable += preferences.unreadAtTopSms.asObservable()
            .subscribe { on -> newState { change(unreadAtTopEnabledState = on) } }
        compositeDisposable += preferences.unicodeSms.asObservable()
            .subscribe { on -> newState { change(stripUnicodeEnabledState = on) } }
        compositeDisposable += preferences.notifications().asObservable()
            .subscribe { on -> newState { change(notificationsEnabledState = on) } }
        // Sync progress comes from the repository, not from a preference; tapping the sync row
        // starts a sync whose progress arrives here.
        compositeDisposable += syncRepository.syncProgress
            .subscribe { progress -> newState { change(syncProgressState = progress) } }
        // The night start and end are read once here and are not observed. just(...).toList()
        // emits one list of the two pairs, with start at index 0 and end at index 1. Later changes
        // made through the time picker refresh both fields in pickTime's callback.
        compositeDisposable += Observable.just(settings.nightStart, settings.nightEnd).toList()
            .subscribe { times ->
                newState { change(nightStartState = time(times[0]), nightEndState = time(times[1])) }
            }
    }

    override fun bindIntents(view: SettingsView) {
        super.bindIntents(view)
        // Kept for the dialogs: pickAutoDelete needs a SettingsController2 and pickTime a
        // Conductor Controller, and each does nothing otherwise.
        this.view = view
    }

    /** A row of the settings list was tapped (the rows without their own click listener). */
    fun onPreferenceClick(preference: preference_view) {
        // Ids not listed here are ignored. The toggles only flip the stored value; the blackSms
        // and autoColorSms subscriptions then copy it into the state.
        when (preference.id) {
            R.id.black -> preferences.blackSms.set(!preferences.blackSms.get())
            R.id.autoColor -> preferences.autoColorSms.set(!preferences.autoColorSms.get())
            R.id.sync -> syncMessages.execute(Unit)
            // The picker opens at the current (hour, minute) pair and stores the picked time
            // through the matching setter.
            R.id.nightStart -> pickTime(settings.nightStart) { hour, minute -> settings.setNightStart(hour, minute) }
            R.id.nightEnd -> pickTime(settings.nightEnd) { hour, minute -> settings.setNightEnd(hour, minute) }
            R.id.autoDelete -> pickAutoDelete()
            R.id.notifications -> navigator.startActivity(android.content.Intent(context,
                com.dalrira.textmessages.smsapp.function.Notificationprefs_Funaction.NotificationPrefsAct::class.java))
        }
    }

    /**
     * The auto-delete choices (auto_delete_labels, in days: auto_delete_days). Turning it on, or to other days, asks
     * first (showAutoDeleteWarning); the answer Yes, or "never", goes to the view's autoDeleteSubject, which stores it.
     */
    private fun pickAutoDelete() {
        // The dialog needs both the view and its activity; without either, the tap does nothing.
        val view = view as? SettingsController2 ?: return
        val activity = view.activity ?: return
        val menu = DialogHolder(activity)
        menu.title = context.getString(R.string.settings_auto_delete_title)
        // Labels and day values are set as parallel arrays, so a click yields the days rather than
        // the label index. The current days are preselected.
        menu.adapter.setData(R.array.auto_delete_labels, R.array.auto_delete_days)
        menu.adapter.setSelectedItem(preferences.autoDeleteSms.get())
        // take(1) handles one choice per opened menu and then ends that subscription.
        compositeDisposable += menu.adapter.menuItemClicks.take(1).subscribe { days ->
            if (days == 0) {
                // Never (0) is sent at once, without the warning.
                view.autoDeleteSubject.onNext(0)
            } else {
                // The warning is a suspend call, so each non-zero choice runs in a new MainScope
                // coroutine on the main thread. The days are sent only if showAutoDeleteWarning
                // returns normally.
                kotlinx.coroutines.MainScope().launch {
                    try {
                        view.showAutoDeleteWarning(days)
                        view.autoDeleteSubject.onNext(days)
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        // Cancel: the setting stays as it was.
                    }
                }
            }
        }
        menu.show(activity)
    }

    /** The auto-delete row's summary: "never" or the number of days. */
    fun autoDeleteSummary(days: Int): String =
        if (days == 0) context.getString(R.string.settings_auto_delete_never)
        else context.resources.getQuantityString(R.plurals.settings_auto_delete_days, days, days)

    /** A time picker over the view's activity; the picked time is stored and shown. */
    private fun pickTime(current: kotlin.Pair<Int, Int>, store: (Int, Int) -> Unit) {
        // The picker needs an activity from a Conductor Controller view; with no bound view, or no
        // activity, nothing opens.
        val activity = (view as? com.bluelinelabs.conductor.Controller)?.activity ?: return
        // The dialog's 24-hour mode follows the device's setting.
        android.app.TimePickerDialog(activity, { _, hour, minute ->
            store(hour, minute)
            // Both times are read again from settings because nothing observes them after init.
            newState { change(nightStartState = time(settings.nightStart), nightEndState = time(settings.nightEnd)) }
        }, current.first, current.second, android.text.format.DateFormat.is24HourFormat(activity)).show()
    }

    /** A choice of the night-mode menu (its position in night_modes2). */
    fun nightModeSelected(position: Int) {
        // Positions follow night_modes2: 0 is system, 1 on, 2 off, and any other position, such as
        // 3, is auto. The state is not changed here.
        val mode = when (position) {
            0 -> NightModeManagerSms.NIGHT_MODE_SYSTEM
            1 -> NightModeManagerSms.NIGHT_MODE_ON
            2 -> NIGHT_MODE_OFF
            else -> NightModeManagerSms.NIGHT_MODE_AUTO
        }
        settings.updateNightMode(mode)
    }

    /** The Premium snackbar's "More" (SettingsClickListener2 case 8 feeds nightModeIntents): the purchase screen. */
    fun nightMode(any: Any) {
        // The argument is ignored. context is the injected Context, which need not be an activity,
        // and starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(
            android.content.Intent(context, com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity::class.java)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** A text-size intent (the menu writes textSizeSms itself): the summary is read again from the preference. */
    fun textSize(any: Any) {
        // The argument is ignored. The size is read from the preference, and its label from
        // text_sizes, as in the init subscription.
        val size = preferences.textSizeSms.get()
        newState { change(textSizeIdState = size, textSizeSummaryState = label(R.array.text_sizes, size)) }
    }

    /** A language intent: the language screen is opened by the view, which reads the chosen language on render. */
    fun language(any: Any) {
        // change() with no arguments yields an equal copy; pushing it through newState hands the
        // view the state again.
        newState { change() }
    }

    fun sendDelaySelected(delay: Int) {
        // The value is only stored; the sendDelaySms subscription then updates the id and its
        // summary.
        preferences.sendDelaySms.set(delay)
    }

    /** True when [days] changes the auto-delete setting (SettingsController2 then applies and stores it). */
    fun showAutoDeleteDialog(days: Int): Boolean = days != preferences.autoDeleteSms.get()

    /** Schedules (or cancels, for 0 days) the daily auto-delete job and runs it once now. */
    fun createAutoDeleteDialog(days: Int) {
        // 0 only cancels the job; storing 0 is left to the view.
        if (days == 0) {
            com.dalrira.textmessages.data.service_sms.AutoDeleteServiceSms.cancelJob(context)
        } else {
            com.dalrira.textmessages.data.service_sms.AutoDeleteServiceSms.scheduleJob(context)
            preferences.autoDeleteSms.set(days) // the run below reads the new days (the view stores them only after)
            // Runs the deletion once right away, in addition to the scheduled job.
            interactor.execute(Unit)
        }
    }

    /**
     * A missing index, such as -1 from indexOf, yields "" instead of throwing.
     */
    private fun label(array: Int, index: Int): String =
        context.resources.getStringArray(array).getOrNull(index) ?: ""

    /**
     * Formats an (hour, minute) pair in the device's time format, using today's date with the hour
     * and minute replaced. (21, 30) shows as 21:30 or 9:30 PM, depending on the locale and the
     * 24-hour setting.
     */
    private fun time(hourMinute: kotlin.Pair<Int, Int>): String {
        val calendar = java.util.Calendar.getInstance()
        calendar.set(java.util.Calendar.HOUR_OF_DAY, hourMinute.first)
        calendar.set(java.util.Calendar.MINUTE, hourMinute.second)
        return android.text.format.DateFormat.getTimeFormat(context).format(calendar.time)
    }

    /**
     * initialState lives here because it runs as the superclass constructor's argument, before the
     * instance exists.
     */
    companion object {
        /** The "off" mode of NightModeManagerSms (always light). */
        const val NIGHT_MODE_OFF = 2

        /** The position in night_modes2 of the stored night-mode [choice]; on or off is the [theme]'s (1 and 6..9 dark). */
        fun nightModePosition(choice: Int, theme: Int): Int = when (choice) {
            // System and auto map to fixed positions. Any other choice is shown as on (1) or off
            // (2) according to the theme; for example, themes 6..9 count as dark and give 1.
            NightModeManagerSms.NIGHT_MODE_SYSTEM -> 0
            NightModeManagerSms.NIGHT_MODE_AUTO -> 3
            else -> if (theme == NightModeManagerSms.NIGHT_MODE_ON || theme in 6..9) 1 else 2
        }

        /**
         * Arguments are positional, so they must follow SmsSettingsState's constructor order, the
         * same order change uses. The summaries and night times start as "" and are only filled by
         * the init subscriptions; sync starts Idle.
         */
        private fun initialState(context: Context, colors: AppColorScheme, preferences: Preferences): SmsSettingsState =
            SmsSettingsState(
                preferences.blackSms.get(), colors.themeFor(null).color, "", preferences.autoColorSms.get(),
                preferences.signatureSms.get(), false, preferences.autoDeleteSms.get(), preferences.textSizeSms.get(),
                false, "", nightModePosition(preferences.nightModeChoiceSms.get(), preferences.nightModeSms.get()),
                preferences.sendDelaySms.get(),
                preferences.mmsSizeSms.get(), SyncRepositorySms.SyncProgress.Idle, preferences.deliverySms.get(),
                "", "", "", false, preferences.systemFontSms.get(), "", preferences.unreadAtTopSms.get(),
                preferences.unicodeSms.get(), preferences.notifications().get()
            )

        /** A copy of the state with the given values changed. */
        fun SmsSettingsState.change(
            blackState: Boolean = this.blackState,
            themeState: Int = this.themeState,
            nightEndState: String? = this.nightEndState,
            autoColorState: Boolean = this.autoColorState,
            signatureState: String? = this.signatureState,
            longAsMmsState: Boolean = this.longAsMmsState,
            autoDeleteState: Int = this.autoDeleteState,
            textSizeIdState: Int = this.textSizeIdState,
            mobileOnlyState: Boolean = this.mobileOnlyState,
            nightStartState: String? = this.nightStartState,
            nightModeIdState: Int = this.nightModeIdState,
            sendDelayIdState: Int = this.sendDelayIdState,
            maxMmsSizeIdState: Int = this.maxMmsSizeIdState,
            syncProgressState: SyncRepositorySms.SyncProgress = this.syncProgressState,
            deliveryEnabledState: Boolean = this.deliveryEnabledState,
            textSizeSummaryState: String? = this.textSizeSummaryState,
            sendDelaySummaryState: String? = this.sendDelaySummaryState,
            nightModeSummaryState: String? = this.nightModeSummaryState,
            autoEmojiEnabledState: Boolean = this.autoEmojiEnabledState,
            systemFontEnabledState: Boolean = this.systemFontEnabledState,
            maxMmsSizeSummaryState: String? = this.maxMmsSizeSummaryState,
            unreadAtTopEnabledState: Boolean = this.unreadAtTopEnabledState,
            stripUnicodeEnabledState: Boolean = this.stripUnicodeEnabledState,
            notificationsEnabledState: Boolean = this.notificationsEnabledState
        ): SmsSettingsState = SmsSettingsState(
            blackState, themeState, nightEndState, autoColorState, signatureState, longAsMmsState, autoDeleteState,
            textSizeIdState, mobileOnlyState, nightStartState, nightModeIdState, sendDelayIdState, maxMmsSizeIdState,
            syncProgressState, deliveryEnabledState, textSizeSummaryState, sendDelaySummaryState, nightModeSummaryState,
            autoEmojiEnabledState, systemFontEnabledState, maxMmsSizeSummaryState, unreadAtTopEnabledState,
            stripUnicodeEnabledState, notificationsEnabledState
        )
    }
}
