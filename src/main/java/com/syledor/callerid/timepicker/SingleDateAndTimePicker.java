/*
 * Keeps three NumberPickers in step as one date: the day wheel's index counts days from firstDay's
 * midnight, the hour wheel holds the hour, and the minute wheel's index times stepSizeMinutes
 * gives the minute. getDate reads the wheels into a Date, and setDefaultDate turns a Date back
 * into wheel positions. onWheelsChanged runs after each user turn, pushes a past time forward when
 * mustBeOnFuture is set, and tells every listener. setStepSizeMinutes reads the current minute
 * before it rebuilds the minute wheel.
 */
package com.syledor.callerid.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import calbetec.DateCalendarHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Caller-ID module: the reminder form's date-and-time wheel (a day wheel "Today", "Tue, Jan 06", ...,
 * an hour wheel 00-23 and a minute wheel). Written from its callers (OverlayView, ReminderFragment,
 * DateChangeListener): setDateHelper / setMustBeOnFuture / setCurved / setStepSizeMinutes /
 * setDefaultDate, and the listeners told of every change (addOnDateChangedListener or listeners.add).
 */
public class SingleDateAndTimePicker extends LinearLayout {

    /** Told of each change: the text the wheels show and the picked date. */
    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    /** How many days ahead the day wheel offers. */
    static final int DAYS = 366;

    /**
     * Public, so callers may add to it directly; that path skips the null and duplicate checks of
     * addOnDateChangedListener.
     */
    public final List<OnDateChangedListener> listeners = new ArrayList<>();

    private final NumberPicker dayWheel;
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    /**
     * setDateHelper can replace it; a null helper keeps the current one.
     */
    private DateCalendarHelper dateHelper = new DateCalendarHelper();
    private boolean mustBeOnFuture;
    /**
     * Valid range is 1 to 30; any other value becomes 1.
     */
    private int stepSizeMinutes = 1;
    /** Midnight of the day the wheels start from. */
    private final Calendar firstDay = Calendar.getInstance();

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Weights of 2:1:1 give the day wheel half the width.
        dayWheel = wheel(context, 2f);
        hourWheel = wheel(context, 1f);
        minuteWheel = wheel(context, 1f);
        startFromToday();
        hourWheel.setMinValue(0);
        hourWheel.setMaxValue(23);
        hourWheel.setFormatter(v -> String.format(Locale.ENGLISH, "%02d", v));
        setStepSizeMinutes(1);
        // Every user turn of any wheel goes to onWheelsChanged; the setValue calls in this class
        // do not trigger it.
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> onWheelsChanged();
        dayWheel.setOnValueChangedListener(changed);
        hourWheel.setOnValueChangedListener(changed);
        minuteWheel.setOnValueChangedListener(changed);
        // Starts at the current time, with the minute rounded up to the step.
        setDefaultDate(new Date());
    }

    private NumberPicker wheel(Context context, float weight) {
        NumberPicker p = new NumberPicker(context);
        // Keeps focus off the wheel's inner edit field, so values change only by turning.
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return p;
    }

    private void startFromToday() {
        firstDay.setTime(new Date());
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);
        // Index 0 is Today and index i is i days later, so the 366 labels run from today to a year
        // ahead.
        String[] labels = new String[DAYS];
        SimpleDateFormat format = new SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH);
        Calendar c = (Calendar) firstDay.clone();
        for (int i = 0; i < DAYS; i++) {
            labels[i] = i == 0 ? "Today" : format.format(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The labels are cleared before the range changes, so the old array is never checked
        // against the new range, and then they are set again.
        dayWheel.setDisplayedValues(null);
        dayWheel.setMinValue(0);
        dayWheel.setMaxValue(DAYS - 1);
        dayWheel.setDisplayedValues(labels);
    }

    public void setDateHelper(DateCalendarHelper helper) {
        if (helper != null) {
            this.dateHelper = helper;
        }
    }

    /** When on, a time before now is moved forward to the next step after now. */
    public void setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
        if (mustBeOnFuture) {
            onWheelsChanged();
        }
    }

    /** A curved wheel runs round (after 23 comes 00); a flat one stops at its ends. */
    public void setCurved(boolean curved) {
        // The day wheel never wraps, so scrolling past either end does not jump between today and
        // a year ahead.
        dayWheel.setWrapSelectorWheel(false);
        hourWheel.setWrapSelectorWheel(curved);
        minuteWheel.setWrapSelectorWheel(curved);
    }

    public void setStepSizeMinutes(int step) {
        // The current minute is read before the wheel changes, then mapped to the new step by
        // rounding down.
        int keep = getDate().getMinutes();
        stepSizeMinutes = step < 1 || step > 30 ? 1 : step;
        // Example: step 15 gives (59 / 15) + 1 = 4 labels (00, 15, 30, 45); a step of 45 becomes 1
        // and gives 60 labels.
        int count = (59 / stepSizeMinutes) + 1;
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = String.format(Locale.ENGLISH, "%02d", i * stepSizeMinutes);
        }
        minuteWheel.setDisplayedValues(null);
        minuteWheel.setMinValue(0);
        minuteWheel.setMaxValue(count - 1);
        minuteWheel.setDisplayedValues(labels);
        // Example: minute 40 with step 15 goes to index 2, which shows 30.
        minuteWheel.setValue(Math.min(count - 1, keep / stepSizeMinutes));
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Turns the wheels to the date (today at the earliest); no listener is told. */
    public void setDefaultDate(Date date) {
        // firstDay is moved to today's midnight first, so a picker left open past midnight counts
        // days from the new day.
        startFromToday();
        Calendar c = dateHelper.getTruncatedCalendar(date);
        // Whole days from firstDay, held between today and the last label; a date before today
        // lands on Today.
        long days = (c.getTimeInMillis() - firstDay.getTimeInMillis()) / (24L * 60 * 60 * 1000);
        dayWheel.setValue((int) Math.max(0, Math.min(DAYS - 1, days)));
        hourWheel.setValue(c.get(Calendar.HOUR_OF_DAY));
        // Minutes round up to the step and are held at the last index: with step 15, 10:07 shows
        // 15 and 10:50 shows 45.
        int minuteIndex = (c.get(Calendar.MINUTE) + stepSizeMinutes - 1) / stepSizeMinutes;
        minuteWheel.setValue(Math.min(minuteWheel.getMaxValue(), minuteIndex));
    }

    /** The date the wheels show, seconds cut off. */
    public Date getDate() {
        Calendar c = (Calendar) firstDay.clone();
        // Before the wheels exist, the result is firstDay itself.
        if (dayWheel != null) {
            c.add(Calendar.DAY_OF_MONTH, dayWheel.getValue());
            c.set(Calendar.HOUR_OF_DAY, hourWheel.getValue());
            // The minute is the wheel index times the step.
            c.set(Calendar.MINUTE, minuteWheel.getValue() * stepSizeMinutes);
        }
        return dateHelper.getTruncatedCalendar(c.getTime()).getTime();
    }

    private void onWheelsChanged() {
        Date date = getDate();
        // Example with step 5: at 10:07 a pick of 09:00 today becomes 10:12, which setDefaultDate
        // rounds up to 10:15. Since setDefaultDate tells no listener, this does not loop.
        if (mustBeOnFuture && date.getTime() < System.currentTimeMillis()) {
            Calendar next = Calendar.getInstance();
            next.add(Calendar.MINUTE, stepSizeMinutes);
            setDefaultDate(next.getTime());
            date = getDate();
        }
        // The text joins the day label and the time, as in Today 10:15.
        String displayed = dayWheel.getDisplayedValues()[dayWheel.getValue()] + " "
                + String.format(Locale.ENGLISH, "%02d:%02d", date.getHours(), date.getMinutes());
        // A copy is iterated, so a listener may add or remove listeners while it is being told.
        for (OnDateChangedListener l : new ArrayList<>(listeners)) {
            l.onDateChanged(displayed, date);
        }
    }
}
