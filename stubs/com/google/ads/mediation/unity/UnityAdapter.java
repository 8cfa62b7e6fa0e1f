// Stand-in for the unserved AdMob Unity Ads mediation adapter (com.google.ads.mediation:unity): the
// interstitial adapter, handed to MediationInterstitialListener as the adapter that reports.
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public class UnityAdapter implements MediationInterstitialAdapter {
    @Override
    public void onDestroy() {}

    @Override
    public void onPause() {}

    @Override
    public void onResume() {}

    /**
     * Does nothing here; the SDK's adapter shows its loaded interstitial.
     */
    @Override
    public void showInterstitial() {}
}
