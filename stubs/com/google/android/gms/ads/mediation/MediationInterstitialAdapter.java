// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): an older interstitial adapter.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter extends MediationAdapter {
    void showInterstitial();
}
