/*
 * Defers a long-valued analytics report: the event time and long are kept, and invoke passes them
 * with the listener to one of four collector helpers chosen by the code. Codes 0, 1 and 2 each
 * have a helper; any other value goes to the fourth.
 */
package calbetec;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedLongEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Held as a long, so values outside the int range keep full precision on their way to the
     * helper.
     */
    public final long value;

    public TimedLongEvent(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.value = j;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.OoooO00(this.eventTime, this.value, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.OooOoOO(this.eventTime, this.value, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.Oooo00O(this.eventTime, this.value, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.OoooO0O(this.eventTime, this.value, analyticsListener);
                return;
        }
    }
}
