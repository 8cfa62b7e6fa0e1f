/*
 * Forwards every touch on its view to the HSV picker's saturation handling, passing the same two
 * TouchMoveState objects on each call so whatever they hold carries over between events. The
 * picker's result decides whether the event is consumed.
 */
package calbetec;

import android.view.MotionEvent;
import android.view.View;

import com.dalrira.textmessages.smsapp.function.Themepicker_Funaction.HSV_pickerView_sms;

public final class PickerTouchListener implements View.OnTouchListener {
    public final TouchMoveState firstState;
    public final TouchMoveState secondState;
    public final HSV_pickerView_sms pickerView;

    public PickerTouchListener(HSV_pickerView_sms hSV_pickerView_sms, TouchMoveState touchMoveState, TouchMoveState touchMoveState2) {
        this.pickerView = hSV_pickerView_sms;
        this.firstState = touchMoveState;
        this.secondState = touchMoveState2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.pickerView.onSaturationTouch(this.firstState, this.secondState, motionEvent);
    }
}
