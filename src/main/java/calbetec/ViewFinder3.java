/*
 * Looks up one child view of an HSV picker view on each invoke, chosen by kind: 0 the saturation
 * area, 1 the hue group, 2 the hue track, 3 the hue thumb, any other the swatch. Because it
 * implements Function0, it can serve as the initializer of a lazily created view reference. A
 * lookup returns null when the id is not in the picker's view hierarchy.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Themepicker_Funaction.HSV_pickerView_sms;

public final class ViewFinder3<T extends android.view.View> implements Function0<T> {
    public final int kind;
    public final HSV_pickerView_sms pickerView;

    public ViewFinder3(HSV_pickerView_sms pickerView, int i) {
        this.kind = i;
        this.pickerView = pickerView;
    }

    @Override
    public final T invoke() {
        switch (this.kind) {
            case 0:
                int i = HSV_pickerView_sms.DEFAULT_FLAG;
                // T is inferred from the caller, so asking for the wrong view type fails with
                // ClassCastException where the result is used.
                return this.pickerView.findViewById(R.id.saturation);
            case 1:
                int i2 = HSV_pickerView_sms.DEFAULT_FLAG;
                return this.pickerView.findViewById(R.id.hueGroup);
            case 2:
                int i3 = HSV_pickerView_sms.DEFAULT_FLAG;
                return this.pickerView.findViewById(R.id.hueTrack);
            case 3:
                int i4 = HSV_pickerView_sms.DEFAULT_FLAG;
                return this.pickerView.findViewById(R.id.hueThumb);
            default:
                int i5 = HSV_pickerView_sms.DEFAULT_FLAG;
                return this.pickerView.findViewById(R.id.swatch);
        }
    }
}
