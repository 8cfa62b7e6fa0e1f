package calbetec;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

public final class CustomDialog extends AlertDialogLike {

    /**
     * Both listeners are public and mutable, and stay null until a caller assigns them.
     */
    public Function0 negativeListener;

    public final sms_TextView negativeButton;

    public Function0 positiveListener;

    public final sms_TextView positiveButton;

    public final RecyclerView listView;

    public final View contentView;

    public final sms_TextView titleView;

    public final sms_TextView subtitleView;

    public final Activity activity;

    public CustomDialog(Activity activity) {
        super(activity, 0);
        this.activity = activity;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.qk_dialog, null);
        this.contentView = inflate;
        // Each view is looked up once here. An id missing from qk_dialog leaves its field null,
        // because findViewById returns null.
        this.titleView = (sms_TextView) inflate.findViewById(R.id.title);
        this.subtitleView = (sms_TextView) inflate.findViewById(R.id.subtitle);
        this.listView = (RecyclerView) inflate.findViewById(R.id.list);
        this.positiveButton = (sms_TextView) inflate.findViewById(R.id.positiveButton);
        this.negativeButton = (sms_TextView) inflate.findViewById(R.id.negativeButton);
        // Use the inflated layout as the dialog's custom view
        AlertDialog dialogHolder2 = this;
        dialogHolder2.setView(inflate);
        // The layout id is cleared so only the view set above describes the content. Spacing is
        // left unspecified.
        // viewLayoutResId = 0: setView(inflate) above does it
        // viewSpacingSpecified = false: setView(inflate) above does it
    }
}
