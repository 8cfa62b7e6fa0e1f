// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): the base of the full-screen
// ad load callbacks (interstitial, app-open, rewarded).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
