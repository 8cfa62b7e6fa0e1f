/*
 * Lazy view lookup for a PropertiesDialog. The kind chosen at construction picks one view id, and
 * each invoke calls findViewById on the host again, with no caching here. Kinds 0 to 12 map to
 * specific ids, and any other kind returns the tvReceiver text view.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import android.widget.LinearLayout;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

public final class ViewFinder2 implements Function0 {
    /**
     * Fixes which view invoke returns; it maps to a LinearLayout or an sms_TextView id.
     */
    public final int kind;
    public final PropertiesDialog host;

    public ViewFinder2(PropertiesDialog propertiesDialog, int kind) {
        this.kind = kind;
        this.host = propertiesDialog;
    }

    @Override
    public final Object invoke() {
        // The casts are checked, so an id whose view has a different class throws
        // ClassCastException, while a null lookup result passes through unchanged.
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.host.findViewById(R.id.viewReceiver);
            case 1:
                return (sms_TextView) this.host.findViewById(R.id.tvSentAt);
            case 2:
                return (LinearLayout) this.host.findViewById(R.id.viewSentAt);
            case 3:
                return (sms_TextView) this.host.findViewById(R.id.tvTimeAt);
            case 4:
                return (LinearLayout) this.host.findViewById(R.id.viewTimeAt);
            case 5:
                return (sms_TextView) this.host.findViewById(R.id.btnOkay);
            case 6:
                return (sms_TextView) this.host.findViewById(R.id.tvType);
            case 7:
                return (LinearLayout) this.host.findViewById(R.id.viewReceivedAt);
            case 8:
                return (sms_TextView) this.host.findViewById(R.id.tvReceivedAt);
            case 9:
                return (LinearLayout) this.host.findViewById(R.id.viewReceivedTimeAt);
            case 10:
                return (sms_TextView)  this.host.findViewById(R.id.tvReceivedTimeAt);
            case 11:
                return (LinearLayout) this.host.findViewById(R.id.viewType);
            case 12:
                return (sms_TextView) this.host.findViewById(R.id.titleReceiver);
            // Reached for kind 13 and for any kind outside 0 to 12.
            default:
                return (sms_TextView) this.host.findViewById(R.id.tvReceiver);
        }
    }
}
