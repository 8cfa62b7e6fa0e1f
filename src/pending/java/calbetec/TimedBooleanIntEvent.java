/*
 * Holds an event time, an int and a flag and, when the listener set invokes it, passes them with
 * the listener to one of three collector helpers chosen by a code. Two constructors differ in
 * argument order: the three-argument one fixes the code at 2, while the four-argument one takes
 * the code from the caller.
 */
package calbetec;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedBooleanIntEvent implements ListenerSet.Event {
    public final int eventType;
    public final boolean enabled;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;

    public TimedBooleanIntEvent(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.eventType = 2;
        this.eventTime = eventTime;
        this.index = i;
        this.enabled = z;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Code 0 and code 1 each pick a helper; 2 and any other value reach the default, which is
        // where the three-argument constructor always lands.
        switch (i) {
            case 0:
                AnalyticsListener.EventTime time = this.eventTime;
                boolean z = this.enabled;
                DefaultAnalyticsCollector.OooOOO0(time, this.index, z, analyticsListener);
                return;
            case 1:
                AnalyticsListener.EventTime otherTime = this.eventTime;
                boolean otherEnabled = this.enabled;
                DefaultAnalyticsCollector.Oooo(otherTime, this.index, otherEnabled, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.OooooOO(this.eventTime, this.index, this.enabled, analyticsListener);
                return;
        }
    }

    /**
     * Takes the flag before the int, the reverse of the other constructor, so switching between
     * them changes the call layout but fills the same fields.
     */
    public TimedBooleanIntEvent(AnalyticsListener.EventTime eventTime, boolean z, int i, int type) {
        this.eventType = type;
        this.eventTime = eventTime;
        this.enabled = z;
        this.index = i;
    }
}
