/*
 * Forwards Pangle ad interaction events (shown, clicked, dismissed, reward earned) to the
 * adCallback of one ad wrapper object. A single listener class serves four ad formats: adType
 * decides which wrapper type owner is cast to, and every forwarding call is skipped while that
 * wrapper's adCallback is null. App open, interstitial and rewarded ads report an open and an
 * impression when shown, and a close when dismissed. Native ads report only clicks and
 * impressions. A failed reward is only logged as an SDK error.
 */
package calbetec;

import com.google.ads.mediation.pangle.PangleConstants;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;

public final class PangleAdListener implements PAGAppOpenAdInteractionListener, PAGInterstitialAdInteractionListener, PAGNativeAdInteractionListener, PAGRewardedAdInteractionListener {

    /**
     * Its runtime type has to match adType, since each callback casts it without checking and a
     * mismatch throws ClassCastException.
     */
    public final Object owner;
    /**
     * 0 app open, 1 interstitial, 2 native; any other value is handled as rewarded.
     */
    public final int adType;

    // owner is the ad wrapper whose callback receives the events; adType selects its kind
    public PangleAdListener(Object owner, int adType) {
        this.adType = adType;
        this.owner = owner;
    }

    // -------------------- PAG Callbacks --------------------

    @Override
    public final void onAdDismissed() {
        switch (adType) {
            case 0: {
                PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) owner;
                if (pangleAppOpenAd.adCallback != null) {
                    pangleAppOpenAd.adCallback.onAdClosed();
                }
            }
            return;
            case 1: {
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) owner;
                if (interstitialAdWrapper.adCallback != null) {
                    interstitialAdWrapper.adCallback.onAdClosed();
                }
            }
            return;

            // Native ads forward no close event.
            case 2:
            return;
            // Covers every adType other than 0 to 2, so 3 or any other value treats owner as a
            // rewarded wrapper.
            default: {
                RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) owner;
                if (rewardedAdWrapper.adCallback != null) {
                    rewardedAdWrapper.adCallback.onAdClosed();
                }
            }
            return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (adType) {

            case 0: {
                PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) owner;
                if (pangleAppOpenAd.adCallback != null) {
                    pangleAppOpenAd.adCallback.reportAdClicked();
                }
            }
            return;
            case 1: {
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) owner;
                if (interstitialAdWrapper.adCallback != null) {
                    interstitialAdWrapper.adCallback.reportAdClicked();
                }
            }
            return;

            case 2: {
                NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) owner;
                if (nativeAdWrapper.adCallback != null) {
                    nativeAdWrapper.adCallback.reportAdClicked();
                }
            }
            return;
            default: {
                RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) owner;
                if (rewardedAdWrapper.adCallback != null) {
                    rewardedAdWrapper.adCallback.reportAdClicked();
                }
            }
            return;
        }
    }

    @Override
    public final void onAdShowed() {
        // For full-screen formats onAdOpened is sent before reportAdImpression; the native case
        // sends only the impression.
        switch (adType) {
            case 0: {
                PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) owner;
                if (pangleAppOpenAd.adCallback != null) {
                    pangleAppOpenAd.adCallback.onAdOpened();
                    pangleAppOpenAd.adCallback.reportAdImpression();
                    
                }
            }
            return;
            case 1: {
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) owner;
                if (interstitialAdWrapper.adCallback != null) {
                    interstitialAdWrapper.adCallback.onAdOpened();
                    interstitialAdWrapper.adCallback.reportAdImpression();
                }
            }
            return;

            case 2: {
                NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) owner;
                if (nativeAdWrapper.adCallback != null) {
                    nativeAdWrapper.adCallback.reportAdImpression();
                }
            }
            return;

            default: {
                RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) owner;
                if (rewardedAdWrapper.adCallback != null) {
                    rewardedAdWrapper.adCallback.onAdOpened();
                    rewardedAdWrapper.adCallback.reportAdImpression();

                }
            }
            return;
        }
    }

    private final void doNothing() {
    }

    // -------------------- Rewarded Callbacks --------------------
    @Override
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
        // Casts owner without checking adType, so this is meaningful only for a listener built for
        // a rewarded ad.
        RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) owner;
        if (rewardedAdWrapper.adCallback != null) {
            rewardedAdWrapper.adCallback.onUserEarnedReward();
        }
    }

    @Override
    public void onUserEarnedRewardFail(int code, String message) {
        // The failure is turned into an AdError and written to the debug log under the adapter
        // tag; nothing is passed to adCallback.
        AdError error = PangleConstants.createSdkError(code, "Failed to reward user: " + message);
        Log.d(PangleMediationAdapter.TAG, error.toString());
    }
}
