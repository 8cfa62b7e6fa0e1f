/*
 * Process-wide tracker that records when a boolean value switches from false to true and, when
 * enabled, copies that time to the state holder of every registered activity record. INSTANCE is
 * built once in the static initializer. enabled starts false, so no dates are pushed until a
 * caller sets it.
 */
package calbetec;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class ConsentStateTracker implements BooleanCallback3 {

    public static final ConsentStateTracker INSTANCE;
    public Date lastUpdated;
    public ServiceFactory clock;
    public boolean consented;
    public boolean enabled;
    public ForegroundTracker store;

    static {
        ForegroundTracker store = new ForegroundTracker(0);
        ConsentStateTracker tracker = new ConsentStateTracker();
        tracker.clock = new ServiceFactory(13);
        tracker.store = store;
        INSTANCE = tracker;
    }

    @Override
    public final void onValueChanged(boolean value) {
        // Only a false-to-true transition counts; a repeated true or any false just updates
        // consented below.
        if (!this.consented && value) {
            this.clock.getClass();
            Date time = new Date();
            Date date = this.lastUpdated;
            // A time no later than the stored one is ignored, so lastUpdated only moves forward.
            if (date == null || time.after(date)) {
                this.lastUpdated = time;
                if (this.enabled) {
                    Collection unmodifiableCollection = Collections.unmodifiableCollection(ListHolder2.INSTANCE.listeners);
                    Iterator iterator = unmodifiableCollection.iterator();
                    while (iterator.hasNext()) {
                        StateHolder2 holder = ((ActivityRecord) iterator.next()).stateHolder;
                        Date date2 = this.lastUpdated;
                        // Each holder gets its own copy, so changing one copy cannot alter the
                        // tracker's date or another holder's.
                        holder.setDate(date2 != null ? (Date) date2.clone() : null);
                    }
                }
            }
        }
        this.consented = value;
    }
}
