// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): told when MobileAds.initialize ends.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
