/*
 * Requests bidding query signals from the Google Mobile Ads SDK for the banner, interstitial and
 * rewarded formats. collectSignals picks the signal key for the format and passes it to
 * collectSignalsWithType. That method builds an ad request with a network extras bundle and wraps
 * the counter and logger in a QueryHolder. It then passes a QueryInfoCallback that carries the key
 * and the holder to QueryInfo.generate.
 */
package calbetec;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

public final class AdMobSignalProvider extends SignalsCollectorBase {
    /**
     * Must be set before any collect call, because collectSignalsWithType reads
     * settings.requestAgent from it without a null check.
     */
    public SettingsHolder config;

    @Override // calbetec.ColorUtils
    public final void collectSignals(Context context, AdFormat2 adFormat2, PendingCounter mmsRequestCounter, EventLogger simpleWebView) {
        String requestFormat;
        switch (adFormat2) {
            case BANNER:
                requestFormat = "gmaScarBiddingBannerSignal";
                break;
            case INTERSTITIAL:
                requestFormat = "gmaScarBiddingInterstitialSignal";
                break;
            case REWARDED:
                requestFormat = "gmaScarBiddingRewardedSignal";
                break;
            default:
                // Any format outside the three cases gets an empty key, and collectSignalsWithType
                // still requests an interstitial signal for it.
                requestFormat = "";
                break;
        }
        collectSignalsWithType(context, requestFormat, adFormat2, mmsRequestCounter, simpleWebView);
    }

    @Override // calbetec.ColorUtils
    public final void collectSignalsWithType(Context context, String str, AdFormat2 adFormat2, PendingCounter mmsRequestCounter, EventLogger simpleWebView) {
        SettingsHolder settingsHolder = this.config;
        AdRequest.Builder builder = new AdRequest.Builder().setRequestAgent(settingsHolder.settings.requestAgent);
        Bundle bundle = new Bundle();
        bundle.putString("query_info_type", "requester_type_5");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        AdRequest build = builder.build();
        QueryHolder signalListenerAdapter = new QueryHolder(29, mmsRequestCounter, simpleWebView);
        QueryInfoCallback queryInfoCallback = new QueryInfoCallback(0);
        queryInfoCallback.signal = str;
        queryInfoCallback.holder = signalListenerAdapter;
        // INTERSTITIAL is the fallback, so both INTERSTITIAL and any format not listed below map
        // to it.
        AdFormat adFormat = AdFormat.INTERSTITIAL;
        switch (adFormat2) {
            case BANNER:
                adFormat = AdFormat.BANNER;
                break;
            case REWARDED:
                adFormat = AdFormat.REWARDED;
                break;
        }
        // Runs asynchronously, so nothing is returned here; the outcome goes to queryInfoCallback,
        // which already carries the key and the holder.
        QueryInfo.generate(context, adFormat, build, queryInfoCallback);
    }
}
