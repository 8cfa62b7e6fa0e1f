// Stand-in for the unserved Google Mobile Ads SDK: the AdMob banner/interstitial adapter base. Callers only
// hand it to the mediation listeners as the adapter that reports; it loads nothing itself.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationBannerAdapter, MediationInterstitialAdapter {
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
