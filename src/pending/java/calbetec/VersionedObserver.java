/*
 * Wraps an observer so that onChanged reaches it only when the live data's OooO0oO value differs
 * from the last one seen.
 */
package calbetec;

public final class VersionedObserver implements ValueObserver {

    public final androidx.lifecycle.OooO0O0 liveData;
    public final ValueObserver observer;
    /**
     * Starting at -1 lets the first change through unless that field is itself -1.
     */
    public int lastVersion = -1;

    public VersionedObserver(androidx.lifecycle.OooO0O0 liveData, ValueObserver observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object t) {
        int version = liveData.OooO0oO;
        if (lastVersion != version) {
            lastVersion = version;
            observer.onChanged(t);
        }
    }
}
