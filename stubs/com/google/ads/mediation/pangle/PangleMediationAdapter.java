// Stand-in for the unserved AdMob Pangle mediation adapter (com.google.ads.mediation:pangle): callers use
// only its log tag.
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static final String TAG = PangleMediationAdapter.class.getSimpleName();
}
