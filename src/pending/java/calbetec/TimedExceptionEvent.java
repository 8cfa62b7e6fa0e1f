/*
 * Bundles an event time with an exception so the listener set can report it later: invoke casts
 * the listener and passes time, exception and listener to one of four collector helpers selected
 * by the construction code.
 */
package calbetec;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedExceptionEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Kept as given; any Exception subtype is accepted and handed on unchanged to the helper.
     */
    public final Exception exception;

    public TimedExceptionEvent(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // 0, 1 and 2 have branches; for example code 5 lands in the default just as 3 would.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.OoooOOo(this.eventTime, this.exception, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.OooOo00(this.eventTime, this.exception, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.OooO0o(this.eventTime, this.exception, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.Ooooo0o(this.eventTime, this.exception, analyticsListener);
                return;
        }
    }
}
