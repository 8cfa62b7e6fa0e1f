// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): the events of a mediated native ad.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
    void onAdLeftApplication();
}
