// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): a loaded mediated interstitial.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}
