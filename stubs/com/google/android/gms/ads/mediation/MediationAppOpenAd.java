// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): a loaded mediated app-open ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}
