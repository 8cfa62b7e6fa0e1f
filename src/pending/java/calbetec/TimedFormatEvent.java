/*
 * Records a format change for later dispatch: an event time, the new format and the decoder reuse
 * evaluation are stored, and invoke passes them with the listener to one of two collector helpers.
 * Code 0 picks the first and every other code the second.
 */
package calbetec;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedFormatEvent implements ListenerSet.Event {
    public final int eventType;
    /**
     * Forwarded untouched in the same call as the format, so listeners receive the two together.
     */
    public final DecoderReuseEvaluation decoderReuseEvaluation;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;

    /**
     * The code comes last, after the three payload values, matching the other timed event classes.
     */
    public TimedFormatEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.format = format;
        this.decoderReuseEvaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.OooooOo(this.eventTime, this.format, this.decoderReuseEvaluation, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.Oooooo0(this.eventTime, this.format, this.decoderReuseEvaluation, analyticsListener);
                return;
        }
    }
}
