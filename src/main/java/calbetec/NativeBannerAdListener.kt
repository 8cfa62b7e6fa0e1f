/*
 * Reacts to the banner's ad events on the theme screen. Both clicks and opens set
 * AppOpenAds.isShowingAd to true, and no method here sets it back. Each click starts a new load
 * through ThemeAct.loadNativeAd, so a banner can be reloaded any number of times. The views and ad
 * id passed in are reused for every reload and fallback.
 */
package calbetec

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms
import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * The ad listener of the theme screen's native banner (ThemeAct.loadNativeAd). A click keeps the
 * app-open ad away and loads a fresh banner into the same frame; a failed load falls back to the
 * more-apps banner when that is switched on and there are apps to show, otherwise the shimmer stops
 * and the "Ad" text is shown in its place; a loaded banner hides the shimmer.
 */
class NativeBannerAdListener(
    private val activity: ThemeAct,
    private val themeAct: ThemeAct,
    private val frameLayout: FrameLayout,
    private val shimmerLayout: ShimmerFrameLayout,
    private val adText: TextView,
    private val adId: String
) : AdListener() {

    override fun onAdClicked() {
        AppOpenAds.isShowingAd = true
        Log.e("ThemeAct", "ThemeAct_NativeBanner_clicked")
        // Uses the same views and ad id, so the new banner replaces the clicked one in the same
        // frame.
        themeAct.loadNativeAd(activity, adId, adText, frameLayout, shimmerLayout)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e("ThemeAct", "ThemeAct_NativeBanner_failed: $loadAdError")
        // The comparison is exact and case-sensitive, so any value other than "yes", such as
        // "Yes", takes the else branch.
        if (AdsConstantSms.Show_More_App_N_Banner_Ads_OnFailed == "yes" && AdsConstantSms.moreAppDataList.size > 0) {
            // Even when the fallback applies, nothing is shown if the activity is finishing, and
            // the shimmer is left as it is.
            if (!activity.isFinishing) {
                themeAct.showMoreAppBanner(activity, frameLayout, shimmerLayout)
            }
        } else {
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE
            adText.visibility = View.VISIBLE
        }
    }

    override fun onAdLoaded() {
        // The shimmer is hidden but not stopped here, unlike on the failure path.
        shimmerLayout.visibility = View.GONE
    }

    override fun onAdOpened() {
        super.onAdOpened()
        AppOpenAds.isShowingAd = true
    }
}
