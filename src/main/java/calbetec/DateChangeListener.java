/*
 * Receives each date change from a date-and-time picker and copies the picked hour, minute and a
 * day label into one of two screens. Kind 0 writes the OverlayView fields, and any other kind
 * writes the ReminderFragment fields. Both branches format the date the same way.
 */
package calbetec;

import com.syledor.callerid.extensions.IntKt;
import com.syledor.callerid.timepicker.SingleDateAndTimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateChangeListener implements SingleDateAndTimePicker.OnDateChangedListener {
    /**
     * Cast to OverlayView or ReminderFragment according to kind, so a mismatched pair fails with
     * ClassCastException on the first change.
     */
    public final Object target;
    public final int kind;

    public DateChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDateChanged(String str, Date date) {
        switch (this.kind) {
            case 0:
                // Calendar fields 11 and 12 are HOUR_OF_DAY (0–23) and MINUTE. The label pattern
                // gives abbreviated weekday, abbreviated month and a two-digit day, in English
                // whatever the device language.
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                ((OverlayView) this.target).formattedHour = IntKt.formatedTime1(instance.get(11));
                ((OverlayView) this.target).formattedMinute = IntKt.formatedTime1(instance.get(12));
                ((OverlayView) this.target).dateLabel = new SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(instance.getTime());
                return;
            default:
                Calendar instance2 = Calendar.getInstance();
                instance2.setTime(date);
                ((ReminderFragment) this.target).hourText = IntKt.formatedTime1(instance2.get(11));
                ((ReminderFragment) this.target).minuteText = IntKt.formatedTime1(instance2.get(12));
                ((ReminderFragment) this.target).dateText = new SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(instance2.getTime());
                return;
        }
    }
}
