/*
 * Wires an AdMob banner on the chat screen to its container and shimmer placeholder. When a banner
 * loads, the shared AdsConstantSms.adViewGoogle replaces whatever the container held and the
 * shimmer is hidden. When loading fails, a remote string decides whether a more-apps banner is
 * tried; otherwise the shimmer is stopped. A click flags an ad as showing and asks ChatAct to load
 * a fresh banner into the same container with the same unit id.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds;
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

public final class BannerAdListener extends AdListener {
    public final ChatAct chatAct;
    public final ChatAct activity;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final String adUnitId;

    public BannerAdListener(ChatAct chatAct, ChatAct activity, FrameLayout adContainer,
                              ShimmerFrameLayout shimmerLayout, String adUnitId) {
        super();
        this.chatAct = chatAct;
        this.activity = activity;
        this.adContainer = adContainer;
        this.shimmerLayout = shimmerLayout;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdClicked() {
        // A click marks an ad as showing in both AppOpenAds and ChatAct before the reload below
        // starts.
        AppOpenAds.Companion.setShowingAd(true);
        ChatAct.showingAdSkipped = true;
        Log.e("ChatAct_Banner__", "ChatAct Banner ads onAdClicked");
        Log.e("Message", "ChatAct_onAdClicked");
        // The reload reuses every stored argument, so the new banner's callbacks come back to a
        // listener wired to the same container and shimmer.
        this.activity.loadAdMobBanner(this.chatAct, this.adUnitId, this.adContainer, this.shimmerLayout);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.e("Message", "ChatAct_onAdFailedToLoad " + loadAdError);
        Log.e("ChatAct_Banner__", "ChatAct Banner ads onAdFailedToLoad : " + loadAdError);
        // The loaded-once flag is cleared on every failure, before the fallback choice is made.
        AdsConstantSms.is_ads_loaded_once_Priviewact = false;
        
        // Only the exact text "yes" enables the fallback; any other value, including null, which
        // Intrinsics.areEqual treats as unequal, falls through to stopShimmer at the end.
        boolean moreBanners = Intrinsics.areEqual(AdsConstantSms.INSTANCE.getWill_Show_More_App_Banner_Ads_OnFailed(), "yes");
        if (moreBanners) {
            Log.e("ChatAct_Banner__", "ChatAct Banner ads onAdFailedToLoad && can show more ads!");
            // The fallback needs at least one more-app entry and an activity that is not
            // finishing. Every failure ends in exactly one of showMoreAppBanner or
            // shimmerLayout.stopShimmer().
            if (AdsConstantSms.moreAppDataList.size() > 0 && !this.chatAct.isFinishing()) {
                Log.e("ChatAct_Banner__", "ChatAct Banner ads onAdFailedToLoad && Go for more ads!");
                boolean showMoreApps = ChatAct.showingAdSkipped;
                this.activity.showMoreAppBanner(this.chatAct, this.adContainer, this.shimmerLayout);
                return;
            } else {
                this.shimmerLayout.stopShimmer();
                return;
            }
        }
        this.shimmerLayout.stopShimmer();
    }

    @Override
    public void onAdLoaded() {
        Log.e("ChatAct_Banner__", "ChatAct Banner ads onAdLoaded");
        Log.e("Message", "ChatAct_onAdLoaded");
        FrameLayout container = this.adContainer;
        // 0 is View.VISIBLE and 8 is View.GONE, so the placeholder gives up its space to the
        // banner.
        container.setVisibility(0);
        this.shimmerLayout.setVisibility(8);
        // Earlier children are removed so the container holds only the shared banner view after
        // each load.
        container.removeAllViews();
        container.addView(AdsConstantSms.adViewGoogle);
    }

    @Override
    public void onAdOpened() {
        // Opening the ad also sets the AppOpenAds showing flag, as a click does.
        super.onAdOpened();
        AppOpenAds.Companion.setShowingAd(true);
    }
}
