/*
 * Keeps an event time and media load data and, on invoke, forwards both with the cast listener to
 * one of two collector helpers. Code 0 selects the first; every other code selects the second.
 */
package calbetec;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedMediaLoadEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public TimedMediaLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // A negative or large code behaves like 1, since only 0 is singled out.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.OooOOOo(this.eventTime, this.mediaLoadData, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.OooOooO(this.eventTime, this.mediaLoadData, analyticsListener);
                return;
        }
    }
}
