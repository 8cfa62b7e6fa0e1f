/*
 * Carries only an event time; when invoked with an analytics listener it calls one of six
 * collector helpers, chosen by the code given at construction, with that time and the listener.
 * Codes 0 to 4 each have a branch and every other value goes to the last helper.
 */
package calbetec;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedEventOnly implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;

    public TimedEventOnly(AnalyticsListener.EventTime eventTime, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        // The cast assumes the listener set holds analytics listeners; any other object throws
        // ClassCastException before a helper runs.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.o00O0O(this.eventTime, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.Oooo00o(this.eventTime, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.OooOoO0(this.eventTime, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.OooOoo0(this.eventTime, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.Oooo0o(this.eventTime, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.OoooOoo(this.eventTime, analyticsListener);
                return;
        }
    }
}
