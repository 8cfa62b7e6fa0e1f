/*
 * Completes the date-then-time scheduling flow in the chat screen. It writes the year, month and
 * day saved from the date picker and the hour and minute just picked into the shared Calendar. The
 * resulting epoch milliseconds are then pushed to ChatAct.scheduledTimeSubject.
 */
package calbetec;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

import java.util.Calendar;

public final class TimeSetDispatcher implements TimePickerDialog.OnTimeSetListener {
    public final int year;
    public final int month;
    public final int day;
    public final Calendar calendar;
    public final ChatAct chatAct;

    public TimeSetDispatcher(Calendar calendar, int i, int i2, int i3, ChatAct chatAct) {
        this.year = i;
        this.month = i2;
        this.day = i3;
        this.calendar = calendar;
        this.chatAct = chatAct;
    }

    @Override
    // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        boolean z = ChatAct.showingAdSkipped;
        int i_ = this.year;
        Calendar calendar = this.calendar;
        // Fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and MINUTE; seconds
        // and milliseconds keep whatever the calendar already held.
        calendar.set(1, i_);
        calendar.set(2, this.month);
        calendar.set(5, this.day);
        calendar.set(11, i);
        calendar.set(12, i2);
        // Emitted only after all five fields are set, so subscribers never see a half-updated
        // time.
        this.chatAct.scheduledTimeSubject.onNext(Long.valueOf(calendar.getTimeInMillis()));
    }
}
