/*
 * Holds an event time and media metadata for later delivery; invoke casts the listener and calls
 * the first collector helper for code 0 or the second for any other code, passing time, metadata
 * and listener.
 */
package calbetec;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedMetadataEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Read only when invoke runs, not when the event is built.
     */
    public final MediaMetadata metadata;

    public TimedMetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.OooOO0o(this.eventTime, this.metadata, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.Ooooo00(this.eventTime, this.metadata, analyticsListener);
                return;
        }
    }
}
