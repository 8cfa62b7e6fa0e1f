/*
 * Bridges Pangle banner loading into Google mobile ads mediation. On success it wires the loaded
 * banner into the adapter held by BannerAdapterHolder and reports success. On failure it reports
 * an AdError built from the SDK's code and message.
 */
package calbetec;

import com.google.ads.mediation.pangle.PangleConstants;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {
    public final BannerAdapterHolder adapter;

    public PangleBannerLoadListener(BannerAdapterHolder bannerAdapterHolder) {
        this.adapter = bannerAdapterHolder;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGBannerAd pAGBannerAd = (PAGBannerAd) obj;
        BannerAdapterHolder bannerAdapterHolder = this.adapter;
        // The adapter receives the banner's interaction events, and the banner view is placed in
        // adContainer before success is reported.
        pAGBannerAd.setAdInteractionListener(bannerAdapterHolder.bannerAdapter);
        bannerAdapterHolder.bannerAdapter.adContainer.addView(pAGBannerAd.getBannerView());
        BannerAdapter bannerAdapter = bannerAdapterHolder.bannerAdapter;
        // The callback returned by onSuccess is stored on the adapter as bannerAdCallback.
        bannerAdapter.bannerAdCallback = (MediationBannerAdCallback) bannerAdapter.adLoadCallback.onSuccess(bannerAdapter);
    }

    @Override
    public final void onError(int i, String str) {
        AdError error = PangleConstants.createSdkError(i, str);
        // Logs a warning under the adapter's TAG before the failure is reported.
        Log.w(PangleMediationAdapter.TAG, error.toString());
        this.adapter.bannerAdapter.adLoadCallback.onFailure(error);
    }
}
