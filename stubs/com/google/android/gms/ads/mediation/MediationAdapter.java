// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): the base of the older
// mediation adapters (banner, interstitial).
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
