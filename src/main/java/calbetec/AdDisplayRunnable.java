/*
 * Hands an AppLovin display listener and ad to whatever thread runs this task, which then calls
 * one of two static helpers chosen by the mode fixed at construction.
 */
package calbetec;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {
    public final int mode;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayRunnable(AppLovinAdDisplayListener listener, AppLovinAd ad, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 takes the first helper; every other value, negatives included, goes to the
        // second.
        switch (this.mode) {
            case 0:
                com.applovin.impl.t2.OooOOOO(this.listener, this.ad);
                return;
            default:
                com.applovin.impl.t2.Oooo000(this.listener, this.ad);
                return;
        }
    }
}
