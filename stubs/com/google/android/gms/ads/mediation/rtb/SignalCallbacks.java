// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): how an adapter hands back its
// bidding signals.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError error);
}
