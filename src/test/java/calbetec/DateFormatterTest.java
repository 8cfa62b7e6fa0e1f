/*
 * Formats fixed instants against a fixed now and checks each branch of DateFormatter.format.
 */
package calbetec;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dates of the lists: the time today, "Yesterday", the weekday this week, else the date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateFormatterTest {
    private DateFormatter formatter;
    private long now;

    @Before
    public void setUp() {
        // Both defaults are set before the formatter and every at() call, since both read them;
        // English names and UTC keep the expected strings independent of the machine.
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        formatter = new DateFormatter(RuntimeEnvironment.getApplication());
        now = at(2024, Calendar.MARCH, 15, 18, 30); // a Friday
    }

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, which set() would leave at the current clock's
        // values.
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void todayShowsTheTime() {
        String text = formatter.format(at(2024, Calendar.MARCH, 15, 9, 5), now);
        // contains checks only hour and minute, leaving the rest of the time format open; the hour
        // is expected without a leading zero.
        assertTrue(text, text.contains("9:05"));
    }

    @Test
    public void yesterdaySaysSo() {
        // Only 18 h 31 min before now, yet it reads Yesterday, so days are counted by calendar
        // date, not by elapsed 24 hours.
        assertEquals("Yesterday", formatter.format(at(2024, Calendar.MARCH, 14, 23, 59), now));
    }

    @Test
    public void olderDatesShowTheWeekdayOrTheDate() {
        // Three days back is still in this week and gives the short weekday; an older date in the
        // same year gives month and day; another year adds the year.
        assertEquals("Tue", formatter.format(at(2024, Calendar.MARCH, 12, 10, 0), now));
        assertEquals("Jan 3", formatter.format(at(2024, Calendar.JANUARY, 3, 10, 0), now));
        assertEquals("Dec 24, 2022", formatter.format(at(2022, Calendar.DECEMBER, 24, 10, 0), now));
    }
}
