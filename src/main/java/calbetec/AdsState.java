/*
 * Keeps one process-wide ad slot in static fields, shared by every screen that asks for an ad.
 * loadAds registers the asking screen as a listener and picks a native or banner request by the
 * current ads type. Results, failures and impressions reach all registered listeners through a
 * copied list. The flags stop duplicate requests: a native ad is not requested while one is
 * loading or held, and a banner is not requested again until releaseBanner resets its attempt
 * flag.
 */
package calbetec;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.syledor.callerid.CallerIdSDKApplication;
import com.syledor.callerid.ads.helpers.CallerIdAds;
import com.syledor.callerid.extensions.AdsTypeKt;
import com.syledor.callerid.extensions.LogXKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller ads of the caller-ID module (one native ad or one banner at a time, shared by the
 * popup and the caller screen). Written from its callers: CallerIdActivity (nativeAd, banner,
 * listeners, loadAds, releaseBanner), ViewOverlayUtils (the availability flags,
 * loadSingleNativeAd) and AdLoadAdapter (isLoading, isLoaded, nativeAd, listeners). Ads are
 * requested from the Mobile Ads SDK with the host app's ad unit ids
 * (CallerIdSDKApplication.setUpAdsIDs); every listener hears the result.
 */
public final class AdsState {
    public static NativeAd nativeAd;
    public static AdView banner;
    /**
     * Guards against parallel native requests; it is set before the request goes out.
     */
    public static boolean isLoading;
    public static boolean isLoaded;
    public static boolean isNativeAdAvailable;
    public static boolean isNativeAdUnavailable;
    public static boolean isBannerAdLoadingAttempted;
    public static final ArrayList<CallerIdAds.CallerAdsListener> listeners = new ArrayList<>();

    private AdsState() {
    }

    /** Registers a listening screen and requests the ad of the current ads type. */
    public static void loadAds(Context context) {
        // Only a context that implements the listener is registered. Other contexts still start a
        // load but hear no result. A screen is never added twice, so repeated calls don't
        // duplicate its callbacks.
        if (context instanceof CallerIdAds.CallerAdsListener) {
            synchronized (listeners) {
                if (!listeners.contains(context)) {
                    listeners.add((CallerIdAds.CallerAdsListener) context);
                }
            }
        }
        // Type 3 asks for a banner and types 1 and 2 ask for a native ad. Any other type fails at
        // once, so listeners are never left waiting.
        int adsType = AdsTypeKt.currentAdsType(context);
        if (adsType == 3) {
            loadBanner(context);
        } else if (adsType == 1 || adsType == 2) {
            loadSingleNativeAd(context);
        } else {
            notifyFailed();
        }
    }

    /** Requests one native ad (big native for type 1, native for type 2) unless one is loading or loaded. */
    public static void loadSingleNativeAd(Context context) {
        // A call while a native ad is loading or already held returns without notifying anyone;
        // the listener registered in loadAds hears the result of the request already under way.
        if (isLoading || nativeAd != null) {
            return;
        }
        final int adsType = AdsTypeKt.currentAdsType(context);
        final String adId = adUnitId(context, adsType);
        // No unit id for this type marks native ads as unavailable and tells the listeners at
        // once; no request is made.
        if (adId == null) {
            isNativeAdUnavailable = true;
            notifyFailed();
            return;
        }
        isLoading = true;
        AdLoader loader = new AdLoader.Builder(context.getApplicationContext(), adId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        isNativeAdAvailable = true;
                        // The ad goes to AdLoadAdapter together with the type and unit id of this
                        // request.
                        new AdLoadAdapter(adsType, 0, adId).onNativeAdLoaded(ad);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // isLoading is cleared on failure so that a later call can try again; the
                        // unavailable flag stays set.
                        isLoading = false;
                        isNativeAdUnavailable = true;
                        LogXKt.logDebug("callerAds::native failed - id: " + adId);
                        notifyFailed();
                    }

                    @Override
                    public void onAdImpression() {
                        for (CallerIdAds.CallerAdsListener listener : snapshot()) {
                            listener.cAdsImpression();
                        }
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    private static void loadBanner(Context context) {
        // At most one banner attempt is made until release: after any attempt, whether it
        // succeeded, failed or had no id, later calls return here until releaseBanner clears the
        // flag.
        if (banner != null || isBannerAdLoadingAttempted) {
            return;
        }
        String adId = adUnitId(context, 3);
        isBannerAdLoadingAttempted = true;
        if (adId == null) {
            notifyFailed();
            return;
        }
        final AdView view = new AdView(context.getApplicationContext());
        view.setAdUnitId(adId);
        view.setAdSize(AdSize.BANNER);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The view is published only once it has loaded, so a non-null banner always means
                // a ready ad.
                banner = view;
                for (CallerIdAds.CallerAdsListener listener : snapshot()) {
                    listener.cAdsLoadedBanner(view);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed view is destroyed and never stored, so banner stays null.
                view.destroy();
                notifyFailed();
            }

            @Override
            public void onAdImpression() {
                for (CallerIdAds.CallerAdsListener listener : snapshot()) {
                    listener.cAdsImpression();
                }
            }
        });
        view.loadAd(new AdRequest.Builder().build());
    }

    /** Drops the banner (the caller screen is gone). */
    public static void releaseBanner() {
        // With no banner held, only the attempt flag is reset, so the next loadAds may request a
        // new banner.
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
        isBannerAdLoadingAttempted = false;
    }

    private static String adUnitId(Context context, int adsType) {
        // Unit ids come as one list per ads type, indexed by type minus one, and the first id in
        // that list is used; for example, type 2 reads ids.get(1).get(0). A type below 1, a
        // missing list, an empty list or a host application of another class gives null.
        if (adsType < 1 || !(context.getApplicationContext() instanceof CallerIdSDKApplication)) {
            return null;
        }
        List<List<String>> ids = ((CallerIdSDKApplication) context.getApplicationContext()).getAdsIDs();
        if (ids.size() < adsType || ids.get(adsType - 1).isEmpty()) {
            return null;
        }
        return ids.get(adsType - 1).get(0);
    }

    /**
     * Callbacks iterate over a copy taken under the lock, so a listener that registers during a
     * callback cannot disturb the loop.
     */
    private static List<CallerIdAds.CallerAdsListener> snapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /**
     * A failure is reported to every registered listener, including screens that did not start
     * this request.
     */
    private static void notifyFailed() {
        for (CallerIdAds.CallerAdsListener listener : snapshot()) {
            listener.cAdsFailedToLoad();
        }
    }
}
