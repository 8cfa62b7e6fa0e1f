package com.dalrira.textmessages.smsapp.function.Main_Funaction

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms

/**
 * A custom AdListener for handling native banner ads in MainAct.
 */
class MainActNativeBannerAdListener(
    private val activity: Activity,
    private val mainAct: MainAct,
    private val frameLayout: FrameLayout,
    private val shimmerLayout: ShimmerFrameLayout,
    private val adId: String
) : AdListener() {

    /**
     * Called when the user clicks on the ad; loads a new native banner ad.
     */
    override fun onAdClicked() {
        // The showing flag is set on click as well as on open.
        AppOpenAds.isShowingAd = true
        Log.e("ALLADS_LOG__", "Mainact native ads onAdClicked")
        Log.e("MainAct", "MainAct_NativeBanner_clicked")
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ }, 500)

        // Each click starts a fresh banner load into the same frame and shimmer.
        mainAct.googleNativeBannerAd(activity, adId, frameLayout, shimmerLayout)
    }

    /**
     * Called when the ad fails to load.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e("MainAct", "MainAct_NativeBanner_failed")
        Log.e("ALLADS_LOG__", "Mainact native ads onAdFailedToLoad : ${loadAdError}")

        // The fallback ad loads only when the flag is exactly "yes", the list is non-empty and the
        // activity is not finishing. If the activity is finishing, nothing at all happens, so the
        // shimmer is left as it is.
        if (AdsConstantSms.Will_Show_More_App_Native_Ads_OnFailed == "yes") {
            if (AdsConstantSms.moreAppDataList.size > 0) {
                if (!activity.isFinishing) {
                    Log.e("ALLADS_LOG__", "Mainact native ads onAdFailedToLoad & show moreads ")
                    mainAct.loadMoreAppNativeBannerAd(activity, frameLayout, shimmerLayout)
                }
            } else {
                shimmerLayout.stopShimmer()
            }
        } else {
            shimmerLayout.stopShimmer()
        }
    }

    /**
     * Called when the ad is successfully loaded.
     */
    override fun onAdLoaded() {
        // Hides the shimmer placeholder once the banner has loaded.
        shimmerLayout.visibility = View.GONE
    }

    /**
     * Called when the ad is opened.
     */
    override fun onAdOpened() {
        super.onAdOpened()
        AppOpenAds.isShowingAd = true
    }
}
