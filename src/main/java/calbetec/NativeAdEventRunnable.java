/*
 * A Runnable that passes a stored flag, a native ad listener and a MaxAd to one of two static
 * methods on com.applovin.impl.t2. The mode chosen at construction picks the method, so the call
 * can be queued and run later with the same arguments.
 */
package calbetec;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdEventRunnable implements Runnable {
    public final int mode;
    public final boolean reportsImpression;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdEventRunnable(boolean reportsImpression, MaxNativeAdListener listener, MaxAd ad, int mode) {
        this.mode = mode;
        this.reportsImpression = reportsImpression;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Mode 0 calls OooOO0, and every other mode value calls OooOO0O.
        switch (this.mode) {
            case 0:
                com.applovin.impl.t2.OooOO0(this.reportsImpression, this.listener, this.ad);
                return;
            default:
                com.applovin.impl.t2.OooOO0O(this.reportsImpression, this.listener, this.ad);
                return;
        }
    }
}
