/*
 * Receives Pangle interstitial load results and forwards them to the mediation load callback kept
 * by the InterstitialAdWrapper inside the AdHolder. On success the wrapper stores the show
 * callback that onSuccess returns and then the loaded Pangle ad. On failure it reports a converted
 * AdError instead.
 */
package calbetec;

import com.google.ads.mediation.pangle.PangleConstants;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final AdHolder holder;

    public PangleInterstitialLoadListener(AdHolder adHolder) {
        holder = adHolder;
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public final void onAdLoaded(Object obj) {
        PAGInterstitialAd ad = (PAGInterstitialAd) obj;
        AdHolder adHolder = holder;
        InterstitialAdWrapper localAd = (InterstitialAdWrapper) adHolder.ad;
        // onSuccess runs before pangleAd is assigned, so anything reached from inside onSuccess
        // still sees the previous pangleAd value.
        localAd.adCallback = (MediationInterstitialAdCallback) localAd.loadCallback.onSuccess(localAd);
        ((InterstitialAdWrapper) adHolder.ad).pangleAd = ad;
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public final void onError(int i, String message) {
        // Converts Pangle's numeric code and message into an AdError, logs it as a warning, and
        // then fails the pending load with it.
        AdError loadError = PangleConstants.createSdkError(i, message);
        Log.w(PangleMediationAdapter.TAG, loadError.toString());
        ((InterstitialAdWrapper) holder.ad).loadCallback.onFailure(loadError);
    }
}
