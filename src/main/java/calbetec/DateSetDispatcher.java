/*
 * Chains a time picker after a date picker for scheduling a message in the chat screen. The picked
 * year, month and day are held in a TimeSetDispatcher. That dispatcher later writes them together
 * with the picked time into the same Calendar.
 */
package calbetec;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

import java.util.Calendar;

public final class DateSetDispatcher implements DatePickerDialog.OnDateSetListener {
    public final ChatAct chatAct;
    public final Calendar calendar;

    public DateSetDispatcher(ChatAct chatAct, Calendar calendar) {
        this.chatAct = chatAct;
        this.calendar = calendar;
    }

    @Override
    // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        boolean showingAd = ChatAct.showingAdSkipped;
        ChatAct activity = this.chatAct;
        Calendar cal = this.calendar;
        TimeSetDispatcher listener = new TimeSetDispatcher(cal, year, month, day, activity);
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the time picker opens at the
        // calendar's current time.
        int hour = cal.get(11);
        int minute = cal.get(12);
        // The picker follows the device's 12- or 24-hour setting.
        boolean is24Hour = DateFormat.is24HourFormat(activity);
        TimePickerDialog dialog = new TimePickerDialog(activity, R.style.CommonTimePickerTheme, listener, hour, minute, is24Hour);
        dialog.setOnShowListener(new DialogShowListener2(1));
        // DismissDispatcher kind 1 clears ChatAct.returnedFromSettings when this time dialog
        // closes.
        dialog.setOnDismissListener(new DismissDispatcher(1));
        dialog.show();
    }
}
