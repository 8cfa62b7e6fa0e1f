// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): how an adapter reports its
// load: onSuccess hands over the ad and gets back the callback for its later events.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT ad);

    void onFailure(AdError error);

    void onFailure(String message);
}
