// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): the listener of banner and
// native loads; its methods do nothing until a caller overrides them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
