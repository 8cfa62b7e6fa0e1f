// Stand-in for the unserved GMA Pangle mediation adapter's native ad, declared nowhere in the tree: the ad callback that PangleAdListener reports clicks and impressions to.
package calbetec;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class NativeAdWrapper {
    public MediationNativeAdCallback adCallback;
}
