/*
 * Kotlin one-argument callback that pushes a result into an sms_TextView, and mode chooses how.
 * Mode 0 sets a string and shows or hides the view. Mode 1 ignores the Throwable it receives and
 * shows "Permission Needed". Any other mode just sets the string. Every mode returns Unit.
 */
package calbetec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

public final class TextViewUpdater implements Function1 {
    public final int mode;
    public final sms_TextView textView;

    public TextViewUpdater(sms_TextView sms_TextView, int i) {
        this.mode = i;
        this.textView = sms_TextView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        sms_TextView sms_TextView = this.textView;
        switch (i) {
            case 0:
                String str = (String) obj;
                if (sms_TextView != null) {
                    sms_TextView.setText(str);
                }
                if (sms_TextView != null) {
                    Intrinsics.checkNotNull(str);
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so an empty string hides
                    // the view. A null string fails the Kotlin null check after setText has
                    // already run.
                    sms_TextView.setVisibility(str.length() > 0 ? 0 : 8);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                // Only mode 0 checks the view for null; here and in the default branch, a null
                // view throws NullPointerException.
                sms_TextView.setText("Permission Needed");
                return Unit.INSTANCE;
            default:
                sms_TextView.setText((String) obj);
                return Unit.INSTANCE;
        }
    }
}
