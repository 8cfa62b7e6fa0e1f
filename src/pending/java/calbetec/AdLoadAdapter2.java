/*
 * Continues a Pangle mediation ad load once SDK initialization reports back. It handles one of
 * four formats chosen by kind: 0 app open, 1 interstitial, 2 native, and any other value rewarded.
 * On success it builds that format's Pangle request from the ad string, applies AdRequestHelper
 * configuration and loads it for adUnitId with a listener that receives this adapter. On failure
 * it logs the error and forwards it to the wrapper's load callback.
 */
package calbetec;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public final class AdLoadAdapter2 implements AdLoadCallback {

    /**
     * Must be the wrapper matching kind, for example InterstitialAdWrapper when kind is 1, or the
     * casts below throw ClassCastException.
     */
    public final Object holder;
    public final String adString;
    /**
     * Must be the mediation configuration subtype matching kind, because each success branch casts
     * it before configuring the request.
     */
    public final MediationAdConfiguration configuration;
    public final String adUnitId;

    /**
     * Values other than 0, 1 and 2 are all treated as rewarded.
     */
    public final int kind;

    public AdLoadAdapter2(final Object holder, final String adString, final MediationAdConfiguration configuration, final String adUnitId, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adString = adString;
        this.configuration = configuration;
        this.adUnitId = adUnitId;
    }

    /**
     * Each branch logs the same error under the Pangle adapter tag, then reports it through the
     * matching wrapper's loadCallback.onFailure.
     */
    @Override
    public final void onInitializeError(final AdError error) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                Log.w(PangleMediationAdapter.TAG, error.toString());
                final AppOpenAdWrapper appOpenAdWrapper = (AppOpenAdWrapper)this.holder;
                appOpenAdWrapper.loadCallback.onFailure(error);
                break;
            }
            case 1: {
                Log.w(PangleMediationAdapter.TAG, error.toString());
                final InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper)this.holder;
                interstitialAdWrapper.loadCallback.onFailure(error);
                // Returning here has the same effect as the breaks in the other branches.
                return;
            }
            case 2: {
                Log.w(PangleMediationAdapter.TAG, error.toString());
                final NativeAdWrapper nativeAdWrapper = (NativeAdWrapper)this.holder;
                nativeAdWrapper.loadCallback.onFailure(error);
                return;
            }
            default: {
                Log.w(PangleMediationAdapter.TAG, error.toString());
                final RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper)this.holder;
                rewardedAdWrapper.loadCallback.onFailure(error);
                break;
            }
        }
    }

    /**
     * Each branch follows one order: touch the wrapper's helper fields, create the request, set
     * the ad string, apply the configuration, create the listener, then call loadAd. The load
     * starts only after the request is fully prepared.
     */
    @Override
    public final void onInitializeSuccess() {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final AppOpenAdWrapper appOpenAdWrapper = (AppOpenAdWrapper)this.holder;
                // getClass() runs only as a null check and throws NullPointerException if
                // adListener is null, before any request is built.
                appOpenAdWrapper.adListener.getClass();
                final PAGAppOpenRequest pagAppOpenRequest = new PAGAppOpenRequest();
                pagAppOpenRequest.setAdString(this.adString);
                // The ad string is both set directly and passed to configureRequest along with the
                // app-open configuration.
                AdRequestHelper.configureRequest(pagAppOpenRequest, this.adString, (MediationAppOpenAdConfiguration)this.configuration);
                // The listener receives this adapter, which gives it access to the holder, ad
                // string and configuration.
                final AppOpenLoadListener appOpenLoadListener = new AppOpenLoadListener(this);
                appOpenAdWrapper.adParams.getClass();
                // The outcome arrives through the listener rather than being returned here.
                PAGAppOpenAd.loadAd(this.adUnitId, pagAppOpenRequest, appOpenLoadListener);
                break;
            }
            case 1: {
                final InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper)this.holder;
                // The same null-check pattern applies: requestFactory and, below, adLoader must be
                // non-null or the branch throws.
                interstitialAdWrapper.requestFactory.getClass();
                final PAGInterstitialRequest request = new PAGInterstitialRequest();
                request.setAdString(this.adString);
                AdRequestHelper.configureRequest(request, this.adString, (MediationInterstitialAdConfiguration)this.configuration);
                final PangleInterstitialLoadListener pangleInterstitialLoadListener = new PangleInterstitialLoadListener(this);
                interstitialAdWrapper.adLoader.getClass();
                PAGInterstitialAd.loadAd(this.adUnitId, request, pangleInterstitialLoadListener);
                break;
            }
            case 2: {
                final NativeAdWrapper nativeAdWrapper = (NativeAdWrapper)this.holder;
                nativeAdWrapper.requestFactory.getClass();
                final PAGNativeRequest pagNativeRequest = new PAGNativeRequest();
                pagNativeRequest.setAdString(this.adString);
                AdRequestHelper.configureRequest(pagNativeRequest, this.adString, (MediationNativeAdConfiguration)this.configuration);
                final PangleNativeAdListener pangleNativeAdListener = new PangleNativeAdListener(this);
                nativeAdWrapper.adLoader.getClass();
                PAGNativeAd.loadAd(this.adUnitId, pagNativeRequest, pangleNativeAdListener);
                break;
            }
            // Reached for kind 3 and for every other value outside 0 to 2.
            default: {
                final RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper)this.holder;
                // adRenderer and adRequestHandler must be non-null, as in the other branches.
                rewardedAdWrapper.adRenderer.getClass();
                final PAGRewardedRequest request2 = new PAGRewardedRequest();
                request2.setAdString(this.adString);
                AdRequestHelper.configureRequest(request2, this.adString, (MediationRewardedAdConfiguration)this.configuration);
                final RewardedLoadListener rewardedLoadListener = new RewardedLoadListener(this);
                rewardedAdWrapper.adRequestHandler.getClass();
                PAGRewardedAd.loadAd(this.adUnitId, request2, rewardedLoadListener);
            }
        }
    }
}
