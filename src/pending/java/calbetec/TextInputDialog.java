package calbetec;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

public final class TextInputDialog extends o00OO {
    public static final int DEFAULT_THEME = 0;
    public final View contentView;
    public final Ry inputFieldHolder$delegate;

    public TextInputDialog(Activity activity, String title, final ooO0oOOo onInput) {
        super(activity, 0);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.text_input_dialog, null);
        this.contentView = inflate;
        // getInputField reads through this delegate, so this assignment must come before the
        // setHint call below.
        this.inputFieldHolder$delegate = ooOo0Oo0.OooOoO(new SwitchedSupplier(this, 26));
        getInputField().setHint(title);
        o00OO0oo controller = OooOOo0;
        controller.OooO0oo = inflate;
        controller.OooO = 0;
        controller.OooOOO = false;
        String string = activity.getString(R.string.button_cancel);
        // -3 and -1 are DialogInterface BUTTON_NEUTRAL and BUTTON_POSITIVE: cancel takes the
        // neutral slot, save the positive one.
        OooOOo0.OooO0OO(-3, string, new DialogButtonClickListener(1), null);
        String string2 = activity.getString(R.string.button_save);
        // The save listener receives both onInput and the activity.
        OooOOo0.OooO0OO(-1, string2, new InputDialogClickListener(this, onInput, activity), null);
        setOnShowListener(new DialogShowListener(25));
        setOnDismissListener(new DismissDispatcher(25));
    }

    public final sms_EditText getInputField() {
        Object value = this.inputFieldHolder$delegate.getValue();
        oooo0Ooo.OooOOO0(value, "getValue(...)");
        return (sms_EditText) value;
    }
}
