/*
 * Keeps an event time and a string and, when invoked, passes them with the cast listener to one of
 * two collector helpers: code 0 picks the first, every other code the second.
 */
package calbetec;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedStringEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Forwarded as is, empty or not; this class makes no check on it.
     */
    public final String text;

    public TimedStringEvent(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.text = str;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.OooO0O0(this.eventTime, this.text, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.o0OoOo0(this.eventTime, this.text, analyticsListener);
                return;
        }
    }
}
