// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): how an adapter reports its start-up.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String message);
}
