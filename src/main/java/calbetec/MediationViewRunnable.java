/*
 * Defers one of two static calls on a mediation object until run executes, passing the stored
 * ViewGroup, Lifecycle and Activity unchanged; type 0 chooses one call and every other value
 * chooses the other.
 */
package calbetec;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.view.ViewGroup;

public final class MediationViewRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.mediation.h mediation;
    public final ViewGroup container;
    public final Lifecycle adSpec;
    public final Activity activity;

    /**
     * The case selector comes last in the parameter list but is stored first; any nonzero value
     * picks the second call.
     */
    public MediationViewRunnable(com.applovin.impl.mediation.h mediation, ViewGroup viewGroup, Lifecycle adSpec, Activity activity, int i) {
        this.type = i;
        this.mediation = mediation;
        this.container = viewGroup;
        this.adSpec = adSpec;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.mediation.h.OooO0oO(this.mediation, this.container, this.adSpec, this.activity);
                return;
            default:
                com.applovin.impl.mediation.h.OooO00o(this.mediation, this.container, this.adSpec, this.activity);
                return;
        }
    }
}
