/*
 * Sends interstitial, rewarded and banner requests to one of two loader families, chosen by the
 * adType given at construction. 0 selects loaders built from a SettingsHolder config, and any
 * other value selects loaders built from an AdRequestFactory config. Each load method creates a
 * new loader from the context, caller data, config and owner, attaches an adapter wrapping the
 * caller's handler, and posts a runnable carrying that loader to the main thread.
 */
package calbetec;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public final class ScarAdLoader extends ResultsMapperBase {
    /**
     * Cast to SettingsHolder when adType is 0 and to AdRequestFactory otherwise, so it must
     * already hold the matching type before any load call, or the cast throws ClassCastException.
     */
    public Object adConfig;
    public final int adType;

    public ScarAdLoader(LoaderOwner loaderOwner, int i) {
        super(loaderOwner);
        this.adType = i;
    }

    /**
     * Like loadAltInterstitial, except the loader is built with 1 rather than 0, the handler is
     * wrapped in RewardListenerHolder and the runnable gets code 11.
     */
    private void loadAltRewarded(Context context, CallerData callerData, ScarRewardedAdHandler handler) {
        AltAdLoader altAdLoader = new AltAdLoader(context, callerData, (AdRequestFactory) this.adConfig, (LoaderOwner) this.owner, 1);
        altAdLoader.handlerAdapter = new RewardListenerHolder(handler, altAdLoader);
        AuthUtils.postOnMainThread(new TaskRunnable(this, altAdLoader, callerData, 11));
    }

    /**
     * A banner loader also receives the target view, the two int arguments stored in cached and
     * width, and a fresh AdView on the given context; it is dispatched through RunnableDispatcher
     * with code 13.
     */
    private void loadBannerWithCachePolicy(Context context, BannerView bannerView, CallerData callerData, int cachePolicy, int requestType, ScarBannerAdHandler handler) {
        BannerAdLoader bannerAdLoader = new BannerAdLoader(context, callerData, (SettingsHolder) this.adConfig, (LoaderOwner) this.owner, 0);
        bannerAdLoader.view = bannerView;
        bannerAdLoader.cached = cachePolicy;
        bannerAdLoader.width = requestType;
        bannerAdLoader.adView = new AdView(context);
        bannerAdLoader.handlerAdapter = new BannerHandlerAdapter(handler, bannerAdLoader);
        AuthUtils.postOnMainThread(new RunnableDispatcher(bannerAdLoader, 13));
    }

    /**
     * A new loader is made for every call; nothing is reused between requests.
     */
    private void loadAltInterstitial(Context context, CallerData callerData, ScarInterstitialAdHandler handler) {
        AltAdLoader altAdLoader = new AltAdLoader(context, callerData, (AdRequestFactory) this.adConfig, (LoaderOwner) this.owner, 0);
        altAdLoader.handlerAdapter = new InterstitialAdWrapper2(handler, altAdLoader);
        AuthUtils.postOnMainThread(new TaskRunnable(this, altAdLoader, callerData, 9));
    }

    /**
     * Uses BaseAdLoader with 1 and ScarRewardedAdController, and TaskRunnable code 10, where
     * interstitials use 0, InterstitialHandlerAdapter and code 8.
     */
    private void loadRewardedWithCachePolicy(Context context, CallerData callerData, ScarRewardedAdHandler handler) {
        BaseAdLoader baseAdLoader = new BaseAdLoader(context, callerData, (SettingsHolder) this.adConfig, (LoaderOwner) this.owner, 1);
        baseAdLoader.handlerAdapter = new ScarRewardedAdController(handler, baseAdLoader);
        AuthUtils.postOnMainThread(new TaskRunnable(this, baseAdLoader, callerData, 10));
    }

    private void loadInterstitialWithCachePolicy(Context context, CallerData callerData, ScarInterstitialAdHandler handler) {
        BaseAdLoader baseAdLoader = new BaseAdLoader(context, callerData, (SettingsHolder) this.adConfig, (LoaderOwner) this.owner, 0);
        baseAdLoader.handlerAdapter = new InterstitialHandlerAdapter(handler, baseAdLoader);
        AuthUtils.postOnMainThread(new TaskRunnable(this, baseAdLoader, callerData, 8));
    }

    /**
     * Mirrors loadBannerWithCachePolicy, but with AltBannerAdLoader, the AdRequestFactory config,
     * the value 1 and dispatch code 14.
     */
    private void loadBannerWithoutCachePolicy(Context context, BannerView bannerView, CallerData callerData, int cachePolicy, int requestType, ScarBannerAdHandler handler) {
        AltBannerAdLoader altBannerAdLoader = new AltBannerAdLoader(context, callerData, (AdRequestFactory) this.adConfig, (LoaderOwner) this.owner, 1);
        altBannerAdLoader.view = bannerView;
        altBannerAdLoader.cached = cachePolicy;
        altBannerAdLoader.width = requestType;
        altBannerAdLoader.adView = new AdView(context);
        altBannerAdLoader.handlerAdapter = new AltBannerHandlerAdapter(handler, altBannerAdLoader);
        AuthUtils.postOnMainThread(new RunnableDispatcher(altBannerAdLoader, 14));
    }

    @Override
    public final void loadInterstitial(Context context, CallerData callerData, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        // adType 0 takes the first family; every other value, not just 1, takes the alternative
        // one.
        switch (this.adType) {
            case 0:
                loadInterstitialWithCachePolicy(context, callerData, scarInterstitialAdHandler);
                return;
            default:
                loadAltInterstitial(context, callerData, scarInterstitialAdHandler);
                return;
        }
    }

    @Override
    public final void loadRewarded(Context context, CallerData callerData, ScarRewardedAdHandler scarRewardedAdHandler) {
        // Same split as loadInterstitial: 0 goes to BaseAdLoader, anything else to AltAdLoader.
        switch (this.adType) {
            case 0:
                loadRewardedWithCachePolicy(context, callerData, scarRewardedAdHandler);
                return;
            default:
                loadAltRewarded(context, callerData, scarRewardedAdHandler);
                return;
        }
    }

    @Override
    public final void loadBanner(Context context, BannerView bannerView, CallerData callerData, int cachePolicy, int requestType, ScarBannerAdHandler scarBannerAdHandler) {
        // Same split for banners: 0 goes to BannerAdLoader, anything else to AltBannerAdLoader.
        switch (this.adType) {
            case 0:
                loadBannerWithCachePolicy(context, bannerView, callerData, cachePolicy, requestType, scarBannerAdHandler);
                return;
            default:
                loadBannerWithoutCachePolicy(context, bannerView, callerData, cachePolicy, requestType, scarBannerAdHandler);
                return;
        }
    }
}
