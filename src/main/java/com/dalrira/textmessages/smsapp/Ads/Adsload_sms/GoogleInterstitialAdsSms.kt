/*
 * Loads and shows one app-wide AdMob interstitial, keeping its caps and pacing in shared mutable
 * fields on this singleton. googleInterstitial requests an ad and attaches load and full-screen
 * callbacks. When an ad appears, the show callback counts it and at once requests the next ad, so
 * one is normally preloaded. googleInterstitialShow presents the cached ad right away until the
 * first ad has been shown; after that it must pass adsShowOrNot, which needs enough requests and
 * no running cooldown. Dismissal starts the cooldown through startTimer and may post a delayed
 * message to MainAct's handler.
 */
package com.dalrira.textmessages.smsapp.Ads.Adsload_sms

import calbetec.PremiumManager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsUtilsSms
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.Ui.SplashAct
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct

import calbetec.AnalyticsLogger

@SuppressLint("StaticFieldLeak")
object GoogleInterstitialAdsSms {
    private const val TAG = "SMS_Message_Inter__"
    /**
     * True from the moment show is called until the ad is dismissed or fails to show; set both by
     * the show paths and by onAdShowedFullScreenContent.
     */
    @JvmField
    var Is_InterAds_Showing = false
    private var currentShowActivity: Activity? = null
    /**
     * Ads actually displayed in this process, raised only in onAdShowedFullScreenContent; once it
     * equals ginter_max_inter_ads_show, both loading and showing return early. With a max of 3,
     * the third display sets it to 3 and the reload inside that same callback is skipped.
     */
    @JvmField
    var originalAdsShow = 0
    /**
     * Set after a load or show failure and cleared by a successful load; the show paths read it
     * only to decide whether to log the reload event.
     */
    var adError = false
    /**
     * The cached loaded ad, or null after a load or show failure; the show paths present it only
     * when it is non-null.
     */
    var admobInterstitial: InterstitialAd? = null
    /**
     * True while the startTimer countdown is running; a true value makes adsShowOrNot return
     * false.
     */
    @JvmField
    var adsShowIntervalTime = false
    /**
     * Counts show requests made after the first ad; adsShowOrNot resets it to 0 when it approves a
     * show.
     */
    @JvmField
    var adsClick = 0
    /**
     * The caller increments adsClick before calling, so with ginter_gapbetweentwointer = 2 the
     * third request since the last reset is the first that can pass, and only if no cooldown is
     * running and the display cap has not been reached.
     */
    private fun adsShowOrNot(): Boolean {
        return if (!adsShowIntervalTime && adsClick > AdsConstantSms.ginter_gapbetweentwointer) {
            if (originalAdsShow != AdsConstantSms.ginter_max_inter_ads_show) {
                adsClick = 0
                Log.d(TAG, "Interstitial_shouldShowAds_True")
                AnalyticsLogger.logEvent(
                    MyApplication.firebaseAnalytics,
                    "Interstitial_shouldShowAds_True"
                )
                return true
            }
            Log.d(TAG, "Interstitial_shouldShowAds_False")
            AnalyticsLogger.logEvent(
                MyApplication.firebaseAnalytics,
                "Interstitial_shouldShowAds_False"
            )
            false
        } else {
            Log.d(TAG, "Interstitial_shouldShowAds_False")
            AnalyticsLogger.logEvent(
                MyApplication.firebaseAnalytics,
                "Interstitial_shouldShowAds_False"
            )
            false
        }
    }

    /**
     * Passes the content rating as AdMob network extras so the cap applies to this request.
     */
    private fun getAdRequest(): AdRequest {
        val extra = Bundle()
        extra.putString(
            "max_ad_content_rating",
            AdsConstantSms.max_ad_content_rating
        )
        return AdRequest.Builder().addNetworkExtrasBundle(
            AdMobAdapter::class.java, extra
        ).build()
    }

    /**
     * The count is stored in preferences, so it keeps growing across launches; the first dismissal
     * ever returns 1. apply() updates the in-memory preferences at once, so the next call reads
     * the new value even before the disk write finishes.
     */
    private fun incrementInterstitialCloseCount(activity: Activity): Int {
        val prefs = activity.getSharedPreferences("premium_inter_prefs", Context.MODE_PRIVATE)

        val count = prefs.getInt("inter_close_count", 0) + 1

        // update immediately but not blocking UI thread
        prefs.edit()
            .putInt("inter_close_count", count)
            .apply()   // use apply() so it's async

        return count
    }

    /**
     * Message 1 goes to MainAct's handler; nothing is sent while that handler is null.
     */
    private fun dispatchDismissedToMain() {
        MainAct.handlerdata?.sendEmptyMessage(1)
    }

    fun googleInterstitial(activity: Activity) {
        var id = ""
        // Set on every call, including calls that stop at the cap below.
        AdsConstantSms.isSplashInterCall = true

        val isPaused = SplashAct.isPaused
        if (originalAdsShow == AdsConstantSms.ginter_max_inter_ads_show) {
            Log.d(TAG, "Interstitial_Return_Init")
            AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "Interstitial_Return_Init")
            return
        }
        Log.d(TAG, "Interstitial_Init")
        MyApplication.firebaseAnalytics!!.logEvent("Interstitial_Init", Bundle())
        val interstitialAdLoadCallback: InterstitialAdLoadCallback =
            object : InterstitialAdLoadCallback() {
                // Reports the load to the splash screen only while firstTime_Inter_Close is set,
                // then caches the ad and attaches the show callbacks to it.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    if (AdsConstantSms.firstTime_Inter_Close) {
                        SplashAct.isInterLoaded = true
                    }

                    // Handle the result.
                    adError = false
                    Log.d(TAG, "Interstitial_onAdLoaded")
                    MyApplication.firebaseAnalytics!!.logEvent("Interstitial_onAdLoaded", Bundle())
                    admobInterstitial = interstitialAd
                        admobInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback(){
                            override fun onAdDismissedFullScreenContent() {
                                // The cooldown starts before any flags are reset, so adsShowOrNot
                                // refuses new shows for the whole countdown.
                                startTimer()
                                Is_InterAds_Showing = false
                                AppOpenAds.isShowingAd = true
                                MainAct.loadGoogalIntersialAdd = false

                                val closeCount = incrementInterstitialCloseCount(activity)

                                val application = MyApplication.instance
                                // When the condition matches the stored close count, sets the
                                // premium flag and sends message 1 to MainAct after one second.
                                if (!PremiumManager.getInstance().isPremium() && closeCount == 2 || closeCount == 4 || closeCount == 6) {
                                    MainAct.premiumeDialogOneTimeShow = true
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        dispatchDismissedToMain()
                                    }, 1000)
                                }

                                SplashAct.isAdsEnabled = false



                                // While firstTime_Inter_Close is set, clears the loaded flag and
                                // sends message 3 to the splash handler.
                                if (AdsConstantSms.firstTime_Inter_Close) {
                                    SplashAct.isInterLoaded = false
                                    SplashAct.mainHandler?.sendEmptyMessage(3)
                                }
                                Log.d(TAG, "Interstitial_onAdDismissed")
                                AnalyticsLogger.logEvent(
                                    MyApplication.firebaseAnalytics,
                                    "Interstitial_onAdDismissed"
                                )
                            }

                            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                admobInterstitial = null
                                adError = true
                                Is_InterAds_Showing = false
                                Log.d(TAG, "Interstitial_onAdFailedToShow")
                                AnalyticsLogger.logEvent(
                                    MyApplication.firebaseAnalytics,
                                    "Interstitial_onAdFailedToShow"
                                )
                            }

                            // Setting firsttime here moves every later request onto the click and
                            // cooldown path. The load call runs after originalAdsShow is raised,
                            // so it preloads the next ad while this one is on screen and stops
                            // once the cap is reached.
                            override fun onAdShowedFullScreenContent() {
                                SplashAct.isAdsEnabled = true
                                Is_InterAds_Showing = true

                                    AdsConstantSms.firsttime = true
                                    originalAdsShow++
                                    AppOpenAds.isShowingAd = true
                                    MainAct.loadGoogalIntersialAdd = true
                                    googleInterstitial(activity)

                                    Log.d(
                                        TAG,
                                        "Interstitial_Origional_ads_show__ $originalAdsShow"
                                    )
                                    Log.d(TAG, "Interstitial_onAdShowedFull")
                                    AnalyticsLogger.logEvent(
                                        MyApplication.firebaseAnalytics,
                                        "Interstitial_onAdShowedFull"
                                    )
                            }

                        }
                }

                // Clears the cache, so the show paths fall back to their connectivity branch. On
                // the first-close path, it also marks the splash interstitial as handled so the
                // splash screen is not left waiting.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    admobInterstitial = null
                    Is_InterAds_Showing = false
                    if (AdsConstantSms.firstTime_Inter_Close) {
                        SplashAct.isSplashInterShown = true
                    }
                    Log.e("SMS_Message_EEDDD", "firstTimeInterFail")
                    adError = true
                    Log.d(TAG, "Interstitial_onAdFailedToLoad__ : $loadAdError")
                    AnalyticsLogger.logEvent(
                        MyApplication.firebaseAnalytics,
                        "Interstitial_onAdFailedToLoad"
                    )
                }
            }
        // The unit id is read from SplashAct at request time.
        id = SplashAct.GOOGLE_INTER_IDS
        Log.d(TAG, "Interstitial_Init With Ads Id SplashAct.GOOGLE_INTER_IDS : $id")
        val adRequest = getAdRequest()
        InterstitialAd.load(activity, id, adRequest, interstitialAdLoadCallback)
    }


    /**
     * Shows the cached ad if the rules allow it and never loads one itself; new ads come from the
     * preload in onAdShowedFullScreenContent or from other calls to googleInterstitial.
     */
    fun googleInterstitialShow(activity: Activity, from: String) {
        currentShowActivity = activity
        Log.d(TAG, "Interstitial_ReQ_From__:: $from")
        if (originalAdsShow == AdsConstantSms.ginter_max_inter_ads_show) {
            Log.d(TAG, "Interstitial_Return_Init")
            AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "Interstitial_Return_Init")
            return
        }
        Log.d(TAG, "Interstitial_ReQ_")
        AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "Interstitial_ReQ_")
        // Once the first ad has been shown, or while a cooldown runs, requests go through the
        // click counter; otherwise the first-time branch below shows without checks.
        if (AdsConstantSms.firsttime || adsShowIntervalTime) {
            Log.d(TAG, "Interstitial_Firsttime_Else")
            AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "Interstitial_Firsttime_Else")
            // The counter rises even during the cooldown, so requests made while the timer runs
            // still count toward the gap.
            adsClick++
            Log.d(TAG, "adsClick_$adsClick")
            if (admobInterstitial != null) {
                if (adsShowOrNot()) {
                    Is_InterAds_Showing = true
                    admobInterstitial?.show(activity)
                    AppOpenAds.isShowingAd = true
                    MainAct.loadGoogalIntersialAdd = true


                    Log.d(TAG, "Interstitial_ShoW_")
                    AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "Interstitial_ShoW_")
                }
            } else {
                // With no cached ad, a connected device and an earlier error, this branch only
                // logs the event and returns.
                if (AdsUtilsSms.isConnected(activity) ) {
                    if (adError) {
                        Log.d(TAG, "Interstitial_Reload")
                        AnalyticsLogger.logEvent(
                            MyApplication.firebaseAnalytics,
                            "Interstitial_Reload"
                        )
                        return
                    }
                }
            }
        } else {
            Log.d(TAG, "Interstitial_Firsttime_")
            AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "Interstitial_Firsttime_")
            // The first-time path skips both the click gap and the cooldown checks.
            if (admobInterstitial != null) {
                Is_InterAds_Showing = true
                admobInterstitial!!.show(activity)
                AppOpenAds.isShowingAd = true
                MainAct.loadGoogalIntersialAdd = true

                Log.d(TAG, "Interstitial_ShoW_")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "Interstitial_ShoW_")
            } else {
                if (AdsUtilsSms.isConnected(activity) ) {
                    if (adError) {
                        Log.d(TAG, "Interstitial_Reload")
                        AnalyticsLogger.logEvent(
                            MyApplication.firebaseAnalytics,
                            "Interstitial_Reload"
                        )
                    }
                }
            }
        }
    }

    /**
     * Counts down ginter_CountDownTimer milliseconds, logging each second. With 30000, shows are
     * blocked for about 30 seconds. Each call starts a new timer, and whichever timer finishes
     * first sets the flag back to false.
     */
    fun startTimer() {
        Log.d(TAG, "Interstitial_ad_startTimer")
        adsShowIntervalTime = true
        object : CountDownTimer(AdsConstantSms.ginter_CountDownTimer, 1000) {
            override fun onTick(l: Long) {
                Log.d(TAG, "Interstitial_ad_timer_" + l / 1000)
            }

            override fun onFinish() {
                Log.d(TAG, "Interstitial_ad_timerStop")
                adsShowIntervalTime = false
            }
        }.start()
    }
}
