/*
 * Singleton that records when a connection becomes available and can push that time to web ad
 * sessions. onValueChanged reacts only to a false-to-true change, keeps the latest such time in
 * lastUpdated and, when notifyEnabled is set, hands each listed session its own copy.
 */
package calbetec;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class LastUpdateTracker implements BooleanCallback2 {

    public static final LastUpdateTracker INSTANCE;
    public Date lastUpdated;
    public ContactSource clock;
    public ForegroundTracker scheduler;
    public boolean previousState;
    public boolean notifyEnabled;

    static {
        ForegroundTracker foregroundTracker = new ForegroundTracker(1);
        LastUpdateTracker tracker = new LastUpdateTracker();
        tracker.clock = new ContactSource(14);
        tracker.scheduler = foregroundTracker;
        INSTANCE = tracker;
    }

    @Override
    public final void onValueChanged(boolean isConnected) {
        // Example: calls with false, true, true update once, on the second call; a later false
        // followed by true updates again.
        if (!previousState && isConnected) {
            clock.getClass();
            Date currentDate = new Date();
            Date existing = lastUpdated;
            // The stored time only moves forward; a current time not after the stored one leaves
            // it unchanged.
            if (existing == null || currentDate.after(existing)) {
                lastUpdated = currentDate;
                if (notifyEnabled) {
                    for (Iterator iterator = Collections.unmodifiableCollection(ListHolder3.INSTANCE.second).iterator(); iterator.hasNext();) {
                        WebSessionItem item = (WebSessionItem) iterator.next();
                        WebAdSession webAdSession = item.webAdSession;
                        // Clone the date to ensure we don't copy a mutable reference
                        Date dateToRecord = (lastUpdated != null) ? (Date) lastUpdated.clone() : null;
                        webAdSession.recordLastActivity(dateToRecord);
                    }
                }
            }
        }
        // previousState is stored on every call, including ignored ones, so the next rising edge
        // can be detected.
        previousState = isConnected;
    }
}
