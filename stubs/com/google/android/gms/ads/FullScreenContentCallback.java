// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): the callback of a shown
// interstitial or app-open ad. Here no ad loads, so none is ever shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError error) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
