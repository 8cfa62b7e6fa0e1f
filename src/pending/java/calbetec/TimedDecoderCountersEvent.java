/*
 * Captures an event time and a set of decoder counters and, when the listener set invokes it with
 * an analytics listener, hands all three to one of four collector helpers picked by the code given
 * at construction. The counters object is kept by reference, so any change to it before dispatch
 * is what listeners see.
 */
package calbetec;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedDecoderCountersEvent implements ListenerSet.Event {
    public final int eventType;
    public final DecoderCounters decoderCounters;
    public final AnalyticsListener.EventTime eventTime;

    public TimedDecoderCountersEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Codes 0 to 2 map to their own helpers; 3 and anything outside 0 to 2, including
        // negatives, use the default.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.OooOO0O(this.eventTime, this.decoderCounters, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.OooO0OO(this.eventTime, this.decoderCounters, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.OooOOOO(this.eventTime, this.decoderCounters, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.OoooOoO(this.eventTime, this.decoderCounters, analyticsListener);
                return;
        }
    }
}
