package calbetec;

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
        GMAd localAd = (GMAd) adHolder.ad;
        localAd.interstitialAdCallback = (MediationInterstitialAdCallback) localAd.loadCallback.onSuccess(localAd);
        ((GMAd) adHolder.ad).pangleAd = ad;
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public final void onError(int i, String message) {
        AdError loadError = Intrinsics.createAdError(i, message);
        Log.w(PangleMediationAdapter.TAG, loadError.toString());
        ((GMAd) holder.ad).loadCallback.onFailure(loadError);
    }
}
