/*
 * Resolves one child view of a radio_preference_view on demand as a Function0, with kind choosing
 * which of four children invoke looks up.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.radio_preference_view;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

public final class RadioPreferenceViewLookup implements Function0 {
    /**
     * 0 selects the radio button, 1 the title, 2 the summary, and any other value the widget
     * frame.
     */
    public final int kind;
    public final radio_preference_view view;

    public RadioPreferenceViewLookup(radio_preference_view radio_preference_view, int i) {
        this.kind = i;
        this.view = radio_preference_view;
    }

    /**
     * Calls findViewById anew on every call, with no caching; the result is null if the layout
     * lacks that id.
     */
    @Override // calbetec.Function0
    public final Object invoke() {
        radio_preference_view radio_preference_view = this.view;
        switch (this.kind) {
            case 0:
                return (RadioButton) radio_preference_view.findViewById(R.id.radioButton);
            case 1:
                return (sms_TextView) radio_preference_view.findViewById(R.id.titleView);
            case 2:
                return (sms_TextView) radio_preference_view.findViewById(R.id.summaryView);
            default:
                return (FrameLayout) radio_preference_view.findViewById(R.id.widgetFrame);
        }
    }
}
