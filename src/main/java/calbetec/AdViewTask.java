/*
 * Runnable that, when run, passes the held ad view to one of two static MaxAdViewImpl methods:
 * kind 0 calls OooO0O0, and any other kind calls OooO0o.
 */
package calbetec;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewTask implements java.lang.Runnable {

    public final int kind;
    public final MaxAdViewImpl adView;

    public AdViewTask(MaxAdViewImpl maxAdViewImpl, int i) {
        this.kind = i;
        this.adView = maxAdViewImpl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxAdViewImpl.OooO0O0(this.adView);
                return;
            default:
                MaxAdViewImpl.OooO0o(this.adView);
                return;
        }
    }
}
