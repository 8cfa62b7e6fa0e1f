/*
 * Turns a Date into a Calendar in the helper's time zone, with seconds and milliseconds zeroed.
 * The zone is set to the default zone at construction.
 */
package calbetec;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DateCalendarHelper {
    public TimeZone timeZone;

    public DateCalendarHelper() {
        TimeZone timeZone = TimeZone.getDefault();
        this.timeZone = timeZone;
        TimeZone timeZone2 = TimeZone.getDefault();
        this.timeZone = timeZone2;
    }

    public final Calendar getTruncatedCalendar(Date date) {
        // The field is public and can be set to null, so a null falls back to the default zone at
        // call time.
        TimeZone timeZone = this.timeZone;
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        // Field 14 is Calendar.MILLISECOND and 13 is Calendar.SECOND, so 10:15:42.123 becomes
        // 10:15:00.000 while minutes and hours stay.
        calendar.set(14, 0);
        calendar.set(13, 0);
        return calendar;
    }
}
