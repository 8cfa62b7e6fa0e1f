/*
 * A dialog with a single text field whose hint is the title passed in. Cancel sits in the neutral
 * button slot and Save in the positive slot. The Save listener receives the dialog, the onInput
 * callback and the activity.
 */
package calbetec;

import androidx.appcompat.app.AlertDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

public final class TextInputDialog extends AlertDialog {
    public static final int DEFAULT_THEME = 0;
    public final View contentView;
    /**
     * Resolved by SwitchedSupplier on the first getValue, then cached.
     */
    public final Lazy inputFieldHolder$delegate;

    public TextInputDialog(Activity activity, String title, final Function1 onInput) {
        // A theme id of 0 makes AlertDialog use the context's default alert-dialog theme.
        super(activity, 0);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.text_input_dialog, null);
        this.contentView = inflate;
        // This must be assigned before getInputField runs on the next line, or that call would
        // read a null delegate.
        this.inputFieldHolder$delegate = LazyKt.lazy(new SwitchedSupplier(this, 26));
        getInputField().setHint(title);
        AlertDialog controller = this;
        controller.setView(inflate);
        String string = activity.getString(R.string.button_cancel);
        // -3 is DialogInterface.BUTTON_NEUTRAL and -1 is BUTTON_POSITIVE.
        setButton(-3, string, new DialogCancelListener(1));
        String string2 = activity.getString(R.string.button_save);
        setButton(-1, string2, new InputDialogClickListener(this, onInput, activity));
        setOnShowListener(new DialogShowListener2(25));
        setOnDismissListener(new DismissDispatcher(25));
    }

    public final sms_EditText getInputField() {
        Object value = this.inputFieldHolder$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (sms_EditText) value;
    }
}
