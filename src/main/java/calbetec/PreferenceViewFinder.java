/*
 * Looks up one child view of a preference_view on each call, choosing which one by the index fixed
 * at construction, so the same class can supply several view lookups as a no-argument function.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

public final class PreferenceViewFinder implements Function0 {
    public final int index;
    public final preference_view preferenceView;

    public PreferenceViewFinder(preference_view preference_view, int i) {
        this.index = i;
        this.preferenceView = preference_view;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        View view = this.preferenceView;
        // Index 0 returns the title view, 1 the summary, 2 the icon, and any other value the
        // widget frame; each call searches the view again.
        switch (i) {
            case 0:
                return (sms_TextView) view.findViewById(R.id.titleView);
            case 1:
                return (sms_TextView) view.findViewById(R.id.summaryView);
            case 2:
                return (ImageView) view.findViewById(R.id.icon);
            default:
                return (FrameLayout) view.findViewById(R.id.widgetFrame);
        }
    }
}
