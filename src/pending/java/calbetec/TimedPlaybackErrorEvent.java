/*
 * Carries a playback error and its event time to listeners: invoke casts the listener and passes
 * both to one of two collector helpers, the first for code 0 and the second for every other code.
 */
package calbetec;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedPlaybackErrorEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Kept by reference and handed on as is, so each listener invoked with this event receives the
     * same exception object.
     */
    public final PlaybackException playbackException;

    public TimedPlaybackErrorEvent(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.playbackException = playbackException;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.o00o0O(this.eventTime, this.playbackException, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.OooOO0(this.eventTime, this.playbackException, analyticsListener);
                return;
        }
    }
}
