/*
 * Lazily creates the shared ConsentManager with double-checked locking. A lock-free read comes
 * first; a second read under the lock ensures that callers synchronising on this same object build
 * at most one manager between them.
 */
package calbetec;

import android.content.Context;

/**
 * ConsentManager's companion (ConsentManager.lock, kind 21): hands out the one ConsentManager of the process,
 * made on first use under this lock.
 */
public final class MultiAction {
    public final int kind;

    public MultiAction(int kind) {
        this.kind = kind;
    }

    public final ConsentManager getInstance(Context context) {
        ConsentManager manager = ConsentManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = ConsentManager.instance;
                if (manager == null) {
                    // Built from the application context rather than the caller's, so an activity
                    // passed in is not handed to the long-lived manager.
                    manager = new ConsentManager(context.getApplicationContext());
                    ConsentManager.instance = manager;
                }
            }
        }
        return manager;
    }
}
