/*
 * Runnable that calls one of two methods on a stored SingleDateAndTimePicker: type 0 calls c, and
 * any other type calls b.
 */
package calbetec;

import com.syledor.callerid.timepicker.SingleDateAndTimePicker;

public final class PickerCallback implements Runnable {
    public final int type;
    public final SingleDateAndTimePicker picker;

    public PickerCallback(SingleDateAndTimePicker picker, int type) {
        this.type = type;
        this.picker = picker;
    }

    @Override
    public final void run() {
        // Any nonzero type, including a negative one, takes the default branch.
        switch (type) {
            case 0:
            this.picker.c();
            break;
            default:
            this.picker.b();
            break;
        }
    }
}
