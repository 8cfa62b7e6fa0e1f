/*
 * Forwards Unity Ads show events to the rewarded-ad mediation callback held in the adapter's
 * OooOo00 field. Every handler returns without effect while that callback is null, and none of
 * them reads the first String argument.
 */
package calbetec;

import com.google.ads.mediation.unity.OooOO0;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardedAdShowListener implements IUnityAdsShowListener {
    /**
     * The callback is read from this adapter on every event, so a callback set after construction
     * is still used.
     */
    public final OooOO0 adapter;

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String str) {
        MediationAdCallback mediationAdCallback = this.adapter.OooOo00;
        if (mediationAdCallback == null) {
            return;
        }
        mediationAdCallback.reportAdClicked();
    }

    public UnityRewardedAdShowListener(OooOO0 unityAdapter) {
        this.adapter = unityAdapter;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String str) {
        OooOO0 unityAdapter = this.adapter;
        MediationAdCallback rewardedAdCallback = unityAdapter.OooOo00;
        if (rewardedAdCallback == null) {
            return;
        }
        rewardedAdCallback.onAdOpened();
        unityAdapter.OooOo00.reportAdImpression();
        unityAdapter.OooOo00.onVideoStart();
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
        OooOO0 unityAdapter = this.adapter;
        if (unityAdapter.OooOo00 == null) {
            return;
        }
        AdError convertToAdError = UnityAdsErrorConverter.convertToAdError(unityAdsShowError, str2);
        unityAdapter.OooOo00.onAdFailedToShow(convertToAdError);
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        OooOO0 unityAdapter = this.adapter;
        MediationRewardedAdCallback rewardedAdCallback = unityAdapter.OooOo00;
        if (rewardedAdCallback == null) {
            return;
        }
        if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            rewardedAdCallback.onVideoComplete();
            unityAdapter.OooOo00.onUserEarnedReward();
        }
        unityAdapter.OooOo00.onAdClosed();
    }
}
