/*
 * Serves two callbacks from one holder: as a listener event it forwards a stored event time and
 * flag to one of four collector helpers chosen by the code, and as a task success listener it
 * saves the flag under "proxy_retention" in the preferences for the stored context. The context
 * field must therefore hold an EventTime for the first use and a Context for the second, or the
 * cast throws.
 */
package calbetec;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionListener implements ListenerSet.Event, OnSuccessListener {
    public final int eventType;
    public final Object context;
    public final boolean enabled;

    public ProxyRetentionListener(Object obj, boolean z, int i) {
        this.eventType = i;
        this.context = obj;
        this.enabled = z;
    }

    @Override
    public void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Codes 0, 1 and 2 each pick a helper; any other code uses the fourth.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.OooO0Oo((AnalyticsListener.EventTime) this.context, this.enabled, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.Oooo000((AnalyticsListener.EventTime) this.context, this.enabled, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.OooOo0O((AnalyticsListener.EventTime) this.context, this.enabled, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.Oooo0OO((AnalyticsListener.EventTime) this.context, this.enabled, analyticsListener);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The task result carries no value; only the fact of success matters.
        Void ignored = (Void) obj;
        SharedPreferences.Editor edit = AdRequestHelper.getPreferences((Context) this.context).edit();
        edit.putBoolean("proxy_retention", this.enabled);
        // apply writes in the background and reports no failure, unlike commit.
        edit.apply();
    }
}
