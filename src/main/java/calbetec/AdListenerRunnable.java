/*
 * Wraps an ad, its listener and a flag so that one of four static calls on t2 can run later as a
 * Runnable, with kind choosing the call.
 */
package calbetec;

import com.applovin.impl.t2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdListenerRunnable implements Runnable {
    public final MaxAd ad;
    public final MaxAdListener adListener;
    public final boolean flag;
    /**
     * Picks the call made in run: 0, 1 and 2 each have their own call, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    public AdListenerRunnable(boolean z, MaxAdListener maxAdListener, MaxAd maxAd, int i) {
        this.kind = i;
        this.flag = z;
        this.adListener = maxAdListener;
        this.ad = maxAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                t2.Oooo00o(this.flag, this.adListener, this.ad);
                return;
            case 1:
                t2.OooOOo0(this.flag, this.adListener, this.ad);
                return;
            case 2:
                t2.OooOOOo(this.flag, this.adListener, this.ad);
                return;
            default:
                t2.OooOO0o(this.flag, this.adListener, this.ad);
                return;
        }
    }
}
