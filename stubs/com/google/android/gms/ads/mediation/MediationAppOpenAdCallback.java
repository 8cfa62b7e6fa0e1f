// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): the events of a mediated app-open ad.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAppOpenAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError error);
}
