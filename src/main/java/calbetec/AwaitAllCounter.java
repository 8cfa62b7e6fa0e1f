/*
 * Holds the deferreds awaited together and a count of those not yet complete, which starts at the
 * array length.
 */
package calbetec;

import kotlinx.coroutines.Deferred;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllCounter {
    public final Deferred[] deferreds;
    private volatile int notCompletedCount$volatile;

    /**
     * Each normal completion lowers the count through this updater, and only the caller that
     * reaches zero sees it.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAllCounter.class, "notCompletedCount$volatile");

    public AwaitAllCounter(Deferred[] deferredArr) {
        this.deferreds = deferredArr;
        this.notCompletedCount$volatile = deferredArr.length;
    }
}
