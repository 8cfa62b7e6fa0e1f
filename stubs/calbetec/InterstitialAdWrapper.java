// Stand-in for the unserved GMA Pangle mediation adapter's interstitial ad (declared nowhere in the tree): its load callback, the ad callback that load returns, and the loaded Pangle ad (PangleInterstitialLoadListener, PangleAdListener).
package calbetec;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class InterstitialAdWrapper {
    public final MediationAdLoadCallback loadCallback;
    public MediationInterstitialAdCallback adCallback;
    public PAGInterstitialAd pangleAd;

    public InterstitialAdWrapper(MediationAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
