/*
 * Turns a millisecond timestamp into a short label by comparing local calendar days with now. It
 * picks the locale's time format, a relative "yesterday", the weekday abbreviation, a month-day
 * pattern or a full date. The overload without now uses the current time.
 */
package calbetec

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Formats the dates of conversations, messages and scheduled messages: the time for today,
 * "Yesterday", the weekday within the last week, month and day within this year, else the full date.
 * Its other names in the tree (ContextSupport as IndexedDependencyProvider builds it,
 * TimestampFormatter) are pointed at it by tools/mend/ui.tsv.
 */
class DateFormatter(private val context: Context) {

    /** [date] in milliseconds, relative to now. */
    fun format(date: Long): String = format(date, System.currentTimeMillis())

    /** [date] relative to [now], both in milliseconds. */
    fun format(date: Long, now: Long): String {
        val then = Calendar.getInstance().apply { timeInMillis = date }
        val today = Calendar.getInstance().apply { timeInMillis = now }
        // Future dates, such as scheduled messages, give negative differences. They skip the time
        // and weekday cases and fall through to the year check.
        val days = dayNumber(today) - dayNumber(then)
        val locale = Locale.getDefault()
        return when {
            days == 0L -> DateFormat.getTimeFormat(context).format(then.time)
            // A DAY_IN_MILLIS minimum resolution makes this a whole-day phrase rather than hours
            // ago.
            days == 1L -> DateUtils.getRelativeTimeSpanString(date, now, DateUtils.DAY_IN_MILLIS).toString()
            days in 2..6 -> SimpleDateFormat("EEE", locale).format(then.time)
            // Dates from two to six days back get the weekday. Older dates in the same calendar
            // year drop the year, and anything else gets the full month, day and year.
            then.get(Calendar.YEAR) == today.get(Calendar.YEAR) ->
                SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "MMMd"), locale).format(then.time)
            else -> SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "MMMdyyyy"), locale).format(then.time)
        }
    }

    /** Days since the epoch in the calendar's own time zone, so day boundaries are local. */
    private fun dayNumber(calendar: Calendar): Long =
        (calendar.timeInMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) /
            DateUtils.DAY_IN_MILLIS
}
