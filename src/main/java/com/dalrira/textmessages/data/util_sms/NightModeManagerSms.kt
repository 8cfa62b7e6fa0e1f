/*
 * Every change ends in apply, the one place that writes Preferences.nightSms and nightModeSms,
 * switches AppCompatDelegate and redraws the widget. updateNightMode stores the choice first, then
 * either cancels both alarms and applies a fixed mode, or sets the alarms and lets
 * updateCurrentTheme pick the theme for this moment. The night times are kept as "h:mm" strings
 * and read again on each use, so nothing is cached here. updateCurrentTheme checks the stored
 * choice itself, so an alarm that fires after another mode is chosen changes nothing.
 */
package com.dalrira.textmessages.data.util_sms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.dalrira.textmessages.domain.manager_sms.WidgetManagerSms
import com.dalrira.textmessages.domain.util_sms.Preferences
import java.util.Calendar
import javax.inject.Inject

/**
 * Applies the night mode the user chose (Preferences.nightModeChoiceSms) with AppCompatDelegate, and gives the theme
 * (Preferences.nightModeSms) the dark (1) or the light (0) base theme as the night mode is on or off:
 * - [NIGHT_MODE_SYSTEM] (0) follows the system,
 * - [NIGHT_MODE_ON] (1) is always dark, off (2) always light,
 * - [NIGHT_MODE_AUTO] (33) is dark from the night start to the night end time: two daily alarms, one at
 *   each time, reach NightModeReceiverSms, which calls [updateCurrentTheme].
 * Preferences.nightSms tells whether the dark theme is in force now; the widget redraws after each change.
 */
class NightModeManagerSms @Inject constructor(
    private val context: Context,
    private val prefs: Preferences,
    private val widgetManagerSms: WidgetManagerSms
) {

    /** Where the night start and end times are kept, beside the app's other settings. */
    private val timePrefs: SharedPreferences
        get() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** The night start as (hour, minute); 18:00 until the user picks one. */
    val nightStart: Pair<Int, Int>
        get() = readTime(KEY_NIGHT_START, 18, 0)

    /** The night end as (hour, minute); 6:00 until the user picks one. */
    val nightEnd: Pair<Int, Int>
        get() = readTime(KEY_NIGHT_END, 6, 0)

    /** Stores [mode] as the chosen night mode and applies it (alarms set or cancelled, theme now). */
    fun updateNightMode(mode: Int) {
        prefs.nightModeChoiceSms.set(mode)
        if (mode == NIGHT_MODE_AUTO) {
            scheduleAlarms()
            // This needs the choice stored above: updateCurrentTheme returns at once unless the
            // stored choice is the scheduled mode.
            updateCurrentTheme(AppCompatDelegate.MODE_NIGHT_YES)
            return
        }
        cancelAlarms()
        val nightMode = when (mode) {
            // Besides NIGHT_MODE_ON, 6 to 9 count as dark and 2 to 5 as light; any other value
            // follows the system.
            NIGHT_MODE_ON, in 6..9 -> AppCompatDelegate.MODE_NIGHT_YES
            in 2..5 -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        // When the mode follows the system, dark is read from the night bits of the current
        // configuration, so it holds the system setting of this moment only.
        val dark = when (nightMode) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                    Configuration.UI_MODE_NIGHT_YES
        }
        apply(nightMode, dark)
    }

    /**
     * A time of day as written ("18:30", or "6:30 PM" as the settings screen shows it) read back as (hour, minute),
     * the form [setNightStart] and [setNightEnd] take. Throws IllegalArgumentException for text that is no time.
     */
    fun parseTime(time: String): Pair<Int, Int> {
        // The pattern takes one or two hour digits, exactly two minute digits, an optional AM/PM
        // in any case and spaces around them; "7:5" and "7.05" do not match.
        val match = Regex("""^\s*(\d{1,2}):(\d{2})\s*([AaPp][Mm])?\s*$""").find(time)
            ?: throw IllegalArgumentException("Not a time of day: $time")
        var hour = match.groupValues[1].toInt()
        val minute = match.groupValues[2].toInt()
        val half = match.groupValues[3].lowercase()
        if (half.isNotEmpty()) {
            // A 12-hour time needs an hour from 1 to 12, so "0:15 AM" and "13:00 PM" throw.
            require(hour in 1..12) { "Not a time of day: $time" }
            // 12 % 12 is 0, so 12 AM becomes 0 and 12 PM becomes 12; "6:30 PM" becomes 6 + 12 =
            // 18, giving (18, 30).
            hour = hour % 12 + if (half == "pm") 12 else 0
        }
        require(hour in 0..23 && minute in 0..59) { "Not a time of day: $time" }
        return hour to minute
    }

    /** Sets the night start; with the scheduled mode on, the alarms and the theme follow. */
    fun setNightStart(hour: Int, minute: Int) {
        writeTime(KEY_NIGHT_START, hour, minute)
        onTimesChanged()
    }

    /** Sets the night end; with the scheduled mode on, the alarms and the theme follow. */
    fun setNightEnd(hour: Int, minute: Int) {
        writeTime(KEY_NIGHT_END, hour, minute)
        onTimesChanged()
    }

    /**
     * With the scheduled mode chosen, applies the theme of this moment: [nightMode] (an
     * AppCompatDelegate mode; the alarms pass MODE_NIGHT_YES) between the night start and end,
     * MODE_NIGHT_NO outside. Any other chosen mode is left as it is.
     */
    fun updateCurrentTheme(nightMode: Int) {
        if (prefs.nightModeChoiceSms.get() != NIGHT_MODE_AUTO) return
        // When the start alarm fires, the minute equals the start and counts as night; when the
        // end alarm fires, the minute equals the end, which is excluded, so it counts as day.
        val night = isNight(Calendar.getInstance())
        // Outside the night the light theme is applied whatever mode is passed; inside it, dark
        // holds unless MODE_NIGHT_NO was passed.
        apply(if (night) nightMode else AppCompatDelegate.MODE_NIGHT_NO, night && nightMode != AppCompatDelegate.MODE_NIGHT_NO)
    }

    /** True when [now] falls between the night start (included) and the night end (excluded). */
    fun isNight(now: Calendar): Boolean {
        val minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        val start = nightStart.let { (h, m) -> h * 60 + m }
        val end = nightEnd.let { (h, m) -> h * 60 + m }
        // With start 18:00 (1080 minutes) and end 6:00 (360), the night wraps past midnight: 23:00
        // (1380) is night and 7:00 (420) is not; equal times give no night at all.
        return when {
            start == end -> false
            start < end -> minute in start until end
            else -> minute >= start || minute < end
        }
    }

    private fun onTimesChanged() {
        if (prefs.nightModeChoiceSms.get() == NIGHT_MODE_AUTO) {
            scheduleAlarms()
            updateCurrentTheme(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    private fun apply(nightMode: Int, dark: Boolean) {
        prefs.nightSms.set(dark)
        prefs.nightModeSms.set(if (dark) 1 else 0)
        // The preferences above are written at once, while setDefaultNightMode, which may recreate
        // the running activities, runs on the main thread, either directly or posted to the main
        // looper to run later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppCompatDelegate.setDefaultNightMode(nightMode)
        } else {
            Handler(Looper.getMainLooper()).post { AppCompatDelegate.setDefaultNightMode(nightMode) }
        }
        widgetManagerSms.updateThemeSms()
    }

    /** One daily alarm at the night start and one at the night end, from their next occurrence. */
    private fun scheduleAlarms() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val (startHour, startMinute) = nightStart
        val (endHour, endMinute) = nightEnd
        // Setting an alarm again with an equal PendingIntent replaces the old one, so rescheduling
        // never doubles the alarms; RTC_WAKEUP fires by the wall clock and wakes the device.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, nextTime(startHour, startMinute), AlarmManager.INTERVAL_DAY,
            alarmIntent(REQUEST_NIGHT_START)
        )
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, nextTime(endHour, endMinute), AlarmManager.INTERVAL_DAY,
            alarmIntent(REQUEST_NIGHT_END)
        )
    }

    private fun cancelAlarms() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmIntent(REQUEST_NIGHT_START))
        alarmManager.cancel(alarmIntent(REQUEST_NIGHT_END))
    }

    /**
     * The broadcast to NightModeReceiverSms (named by its class name: the receiver is built apart
     * from this class).
     */
    private fun alarmIntent(requestCode: Int): PendingIntent {
        val intent = Intent().setComponent(ComponentName(context.packageName, RECEIVER))
        // Both alarms send the same explicit intent with no extras, and only the request code
        // keeps their PendingIntents apart. Apps targeting Android 12 or later must state
        // mutability, hence FLAG_IMMUTABLE.
        return PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** The next time (epoch milliseconds) the clock shows [hour]:[minute], today or tomorrow. */
    private fun nextTime(hour: Int, minute: Int): Long {
        val now = Calendar.getInstance()
        // The copy leaves now unchanged for the comparison; seconds and milliseconds are zeroed so
        // the alarm falls on the minute.
        val next = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // A time already reached moves a day on: at 19:00, and also at 18:00:30, a time of 18:00
        // gives 18:00 tomorrow.
        if (!next.after(now)) next.add(Calendar.DAY_OF_YEAR, 1)
        return next.timeInMillis
    }

    private fun readTime(key: String, defaultHour: Int, defaultMinute: Int): Pair<Int, Int> {
        // A missing key gives null, and non-numeric parts are dropped, so "a:30" leaves one part
        // and the default is used, as it is for "25:00".
        val parts = timePrefs.getString(key, null)?.split(":")?.mapNotNull { it.toIntOrNull() }
        return if (parts != null && parts.size == 2 && parts[0] in 0..23 && parts[1] in 0..59) {
            parts[0] to parts[1]
        } else {
            defaultHour to defaultMinute
        }
    }

    private fun writeTime(key: String, hour: Int, minute: Int) {
        require(hour in 0..23 && minute in 0..59) { "Not a time of day: $hour:$minute" }
        // Minutes are padded, so (6, 5) is stored as "6:05". apply writes to disk later but
        // updates the in-memory value now, so the reads that follow in onTimesChanged see the new
        // time.
        timePrefs.edit().putString(key, "$hour:${minute.toString().padStart(2, '0')}").apply()
    }

    companion object {
        const val NIGHT_MODE_SYSTEM = Preferences.NIGHT_MODE_SYSTEM
        const val NIGHT_MODE_ON = Preferences.NIGHT_MODE_ON
        /** The scheduled night mode, as the settings and the migration of old settings pass it. */
        const val NIGHT_MODE_AUTO = 33

        const val KEY_NIGHT_START = "nightStart"
        const val KEY_NIGHT_END = "nightEnd"

        const val REQUEST_NIGHT_START = 1_001
        const val REQUEST_NIGHT_END = 1_002

        /**
         * The alarms reach the receiver by this name alone, so it must equal the receiver's fully
         * qualified class name.
         */
        private const val RECEIVER = "com.dalrira.textmessages.data.receiver_sms.NightModeReceiverSms"
    }
}
