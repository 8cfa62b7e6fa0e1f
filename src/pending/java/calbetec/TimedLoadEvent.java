/*
 * Stores an event time, load information and media load data and, when the listener set invokes
 * it, forwards all three plus the listener to one of three collector helpers. The code given last
 * to the constructor decides which: 0 and 1 each pick one, any other value the third.
 */
package calbetec;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedLoadEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Both load objects travel in one call, so the helper sees the load and its media data as a
     * pair.
     */
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public TimedLoadEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.OooOOo(this.eventTime, this.loadEventInfo, this.mediaLoadData, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.OooOo(this.eventTime, this.loadEventInfo, this.mediaLoadData, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.OooO0oO(this.eventTime, this.loadEventInfo, this.mediaLoadData, analyticsListener);
                return;
        }
    }
}
