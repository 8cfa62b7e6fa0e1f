/*
 * Captures a listener, an ad and an ad view together with an operation code, so that the call can
 * run later as a Runnable. The code selects which static method of com.applovin.impl.t2 receives
 * the three values.
 */
package calbetec;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    public final AppLovinAdView adView;
    public final AppLovinAd ad;
    public final AppLovinAdViewEventListener listener;
    public final int operation;

    public AdViewEventRunnable(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int operation) {
        this.operation = operation;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.adView = appLovinAdView;
    }

    @Override
    public final void run() {
        // Operation 0 calls OooO0o, 1 calls OooOo, and any other value falls to OooO0oo; all three
        // get the same listener, ad and view.
        switch (this.operation) {
            case 0:
                com.applovin.impl.t2.OooO0o(this.listener, this.ad, this.adView);
                break;
            case 1:
                com.applovin.impl.t2.OooOo(this.listener, this.ad, this.adView);
                break;
            default:
                com.applovin.impl.t2.OooO0oo(this.listener, this.ad, this.adView);
                break;
        }
    }
}
