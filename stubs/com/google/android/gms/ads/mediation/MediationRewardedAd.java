// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): a loaded mediated rewarded ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationRewardedAd {
    void showAd(Context context);
}
