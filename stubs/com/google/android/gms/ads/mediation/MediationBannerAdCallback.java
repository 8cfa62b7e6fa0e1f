// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): the events of a mediated banner.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback extends MediationAdCallback {
    void onAdLeftApplication();
}
