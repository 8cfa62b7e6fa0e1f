/*
 * Wraps a manager, a worker and a context in a Runnable so the call runs whenever the Runnable is
 * executed. The kind fixed at construction decides which of two static methods on the manager's
 * class run() invokes with those three values.
 */
package calbetec;

import android.content.Context;

public final class AdTaskRunnable implements Runnable {
    /** Selects which manager call {@link #run()} makes. */
    public final int kind;
    public final com.applovin.impl.sdk.ad.b worker;
    public final Context context;
    public final com.applovin.impl.sdk.m manager;

    public AdTaskRunnable(com.applovin.impl.sdk.m manager, com.applovin.impl.sdk.ad.b worker, Context context, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.worker = worker;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        com.applovin.impl.sdk.ad.b worker = this.worker;
        com.applovin.impl.sdk.m manager = this.manager;
        Context context = this.context;
        // Kind 0 picks the first static call; every other value, not only 1, falls to the default
        // branch.
        switch (kind) {
            case 0:
                com.applovin.impl.sdk.m.OooO0O0(manager, worker, context);
                return;
            default:
                com.applovin.impl.sdk.m.OooO00o(manager, worker, context);
                return;
        }
    }
}
