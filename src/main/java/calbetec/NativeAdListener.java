/*
 * Ad listener for the language screen's native ads. adType 0 takes one branch, logged as a native
 * ad; any other value takes a second branch, logged as a native banner. On load the listener hides
 * the shimmer placeholder. On click or failure it clears the static
 * AdsLoadedSms.languageUnifiedNativeAds reference. After a failure it either asks LanguageAct to
 * show a fallback ad from the more-apps list or stops the shimmer.
 */
package calbetec;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AdsLoadedSms;
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;

public final class NativeAdListener extends AdListener {
    /**
     * Every callback switches on this value: 0 selects the first branch and every other value the
     * second, with no further distinction.
     */
    public final int adType;
    public final LanguageAct languageAct;
    public final Activity activity;
    /**
     * The container and shimmer are passed on to LanguageAct's fallback methods, which place the
     * replacement ad in them.
     */
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdListener(LanguageAct languageAct, Activity activity, FrameLayout fl_adplaceholder, ShimmerFrameLayout shimmer_container_main, int i) {
        this.adType = i;
        this.languageAct = languageAct;
        this.activity = activity;
        this.adContainer = fl_adplaceholder;
        this.shimmerLayout = shimmer_container_main;
    }


    @Override
    public final void onAdClicked() {
        switch (adType) {
            case 0:
                Log.e("LanguageActivity", "googleNativeAd_onAdClicked");
                // The delayed task is posted to the main looper, so the visibility change runs on
                // the UI thread 500 ms after the click. The cached ad reference is then dropped so
                // the clicked ad is no longer held statically.
                new Handler(Looper.getMainLooper()).postDelayed(() -> shimmerLayout.setVisibility(View.VISIBLE), 500);
                AdsLoadedSms.languageUnifiedNativeAds = null;
                break;
            default:
                Log.e("LanguageActivity", "googleNativeBannerAd_onAdClicked");
                new Handler(Looper.getMainLooper()).postDelayed(() -> shimmerLayout.setVisibility(View.VISIBLE), 500);
                AdsLoadedSms.languageUnifiedNativeAds = null;
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.adType) {
            case 0:
                Log.d("lanugage---", "langgg---failed");
                Log.e("LanguageActivity", "googleNativeAd_onAdFailedToLoad" + loadAdError);
                AdsLoadedSms.languageUnifiedNativeAds = null;
                String Will_Show_More_App_Native_LanguageAct_OnFailed = AdsConstantSms.Will_Show_More_App_Native_LanguageAct_OnFailed;
                // The fallback runs only when the flag equals "yes" exactly, the more-apps list is
                // non-empty and the activity is not finishing. A null flag simply compares false.
                // A non-"yes" flag or an empty list stops the shimmer, but a finishing activity
                // leaves it untouched.
                if ("yes".equals(Will_Show_More_App_Native_LanguageAct_OnFailed)) {
                    if (AdsConstantSms.moreAppDataList.size() > 0) {
                        if (!activity.isFinishing()) {
                            String currentSelectedLang = LanguageAct.currentLanguage;
                            languageAct.showCloneBigAd(activity, adContainer, shimmerLayout);
                        }
                    } else {
                        shimmerLayout.stopShimmer();
                    }
                } else {
                    shimmerLayout.stopShimmer();
                }
                break;
            default:
                Log.e("LanguageActivity", "googleNativeBannerAd_onAdFailedToLoad" + loadAdError);
                AdsLoadedSms.languageUnifiedNativeAds = null;
                // Same conditions as the first branch, except the fallback is the banner-style
                // clone ad instead of the big one.
                if ("yes".equals(AdsConstantSms.Will_Show_More_App_Native_LanguageAct_OnFailed)) {
                    if (AdsConstantSms.moreAppDataList.size() > 0) {
                        if (!activity.isFinishing()) {
                            String currentSelectedLang = LanguageAct.currentLanguage;
                            languageAct.showCloneBannerAd(activity, adContainer, shimmerLayout);
                        }
                    } else {
                        shimmerLayout.stopShimmer();
                    }
                } else {
                    shimmerLayout.stopShimmer();
                }
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        int i = this.adType;

        // Both branches hide the shimmer the same way; only adType 0 writes an extra debug log
        // line.
        if (i != 0) {
            shimmerLayout.setVisibility(View.GONE);
        } else {
            Log.d("lanugage---", "langgg---loaded");
            shimmerLayout.setVisibility(View.GONE);
        }
    }
}
