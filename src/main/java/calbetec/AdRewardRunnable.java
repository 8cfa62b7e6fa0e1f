/*
 * Packs an AppLovin reward listener, an ad and a parameter map into a Runnable so that one of
 * three static calls on com.applovin.impl.t2 can run later with those values. The selector chosen
 * at construction picks the call: 0 goes to OooOOoo, 1 to OooO, and every other value to OooOooo,
 * each receiving the same listener, ad and map.
 */
package calbetec;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AdRewardRunnable implements Runnable {
    public final int selector;
    public final AppLovinAd ad;
    public final AppLovinAdRewardListener listener;
    /**
     * Raw Map handed unchanged to whichever call the selector picks.
     */
    public final Map params;

    public AdRewardRunnable(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int selector) {
        this.selector = selector;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.params = map;
    }

    @Override
    public final void run() {
        // Any selector other than 0 or 1, negatives included, takes the default branch.
        switch (selector) {
            case 0:
                AppLovinAd appLovinAd = this.ad;
                com.applovin.impl.t2.OooOOoo(this.listener, appLovinAd, this.params);
                return;
            case 1:
                AppLovinAd appLovinAd2 = this.ad;
                com.applovin.impl.t2.OooO(this.listener, appLovinAd2, this.params);
                return;
            default:
                AppLovinAd appLovinAd3 = this.ad;
                com.applovin.impl.t2.OooOooo(this.listener, appLovinAd3, this.params);
                return;
        }
    }
}
