/*
 * Pairs an event time with one int and defers delivery: invoke casts the listener and forwards
 * time, int and listener to one of six collector helpers. The second constructor argument is the
 * payload, while the third is the code that picks the helper.
 */
package calbetec;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedIntPairEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;

    /**
     * Mixing up the two int parameters still compiles but swaps payload and branch; for example
     * (t, 3, 1) sends 3 through the code-1 helper.
     */
    public TimedIntPairEvent(AnalyticsListener.EventTime eventTime, int i, int type) {
        this.eventType = type;
        this.eventTime = eventTime;
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Codes 0 to 4 have branches; every other value uses the last helper.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.Oooo0o0(this.eventTime, this.index, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.OooO0oo(this.eventTime, this.index, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.OooOOo0(this.eventTime, this.index, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.OoooO(this.eventTime, this.index, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.OooOOO(this.eventTime, this.index, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.OooOoO(this.eventTime, this.index, analyticsListener);
                return;
        }
    }
}
