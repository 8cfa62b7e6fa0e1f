// Stand-in for the unserved Google Mobile Ads SDK: the AdMob adapter class, used only as the key of
// AdRequest.Builder.addNetworkExtrasBundle (e.g. the "npa" consent extras).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
