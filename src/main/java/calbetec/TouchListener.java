/*
 * One touch listener serving three uses, chosen by kind. Kind 0 hands the event to the HSV
 * picker's hue handling with a TouchMoveState. Kind 1 mirrors the event to another view and tracks
 * a flag in a BooleanHolder. Any other kind delegates to a static method of e1 together with a
 * FrameLayout.
 */
package calbetec;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.impl.e1;
import com.dalrira.textmessages.smsapp.function.Themepicker_Funaction.HSV_pickerView_sms;

public final class TouchListener implements View.OnTouchListener {
    public final Object source;
    public final Object extra;
    public final int kind;

    public TouchListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.extra = obj2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                return ((HSV_pickerView_sms) this.source).onHueTouch((TouchMoveState) this.extra, motionEvent);
            case 1:
                ((View) this.source).onTouchEvent(motionEvent);
                if (motionEvent.getAction() == 1 && ((BooleanHolder) this.extra).value) {
                    ((BooleanHolder) this.extra).value = true;
                } else if (motionEvent.getAction() == 0) {
                    ((BooleanHolder) this.extra).value = false;
                    z = view.onTouchEvent(motionEvent);
                } else {
                    z = view.onTouchEvent(motionEvent);
                }
                return z;
            default:
                return e1.OooO0oO((e1) this.source, (FrameLayout) this.extra, view, motionEvent);
        }
    }
}
