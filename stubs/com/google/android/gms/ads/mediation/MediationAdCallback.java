// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): the events of a loaded
// mediated ad.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();
}
