/*
 * Loads an AdMob app-open ad and shows it when the app process returns to the foreground. The
 * constructor registers for per-activity callbacks, which keep currentActivity pointed at the
 * latest started or resumed activity. It also registers for process lifecycle events, whose
 * ON_START posts showAdIfAvailable to the main thread. showAdIfAvailable either shows the cached
 * ad on currentActivity or calls fetchAd to load one. The ad and its flags live in the companion
 * object, so other classes can read them, and dismissing the ad clears it and starts the next
 * fetch.
 */
package com.dalrira.textmessages.smsapp.Ads.Adsload_sms

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import calbetec.PremiumManager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct

import java.util.Date

import calbetec.ValueAnnotation

/**
 * Tracks the started or resumed activity through application lifecycle callbacks, and registers
 * with LifecycleRegistry so that onStart runs on Lifecycle.Event.ON_START.
 */
public class AppOpenAds public constructor(myApplication : MyApplication) : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private var loadCallback : AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until then.
     */
    private var loadTime : Long = 0
    private var currentActivity : Activity? = null
    private val myApplication : MyApplication = myApplication

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        var eg = ProcessLifecycleOwner.get()
        eg.lifecycle.addObserver(this)

        Log.e("googleappopenads---", "appopen_init")
    }

    public companion object {
        private const val LOG_TAG: String = "googleappopenads---"
        public var appOpenAd : AppOpenAd? = null
        @JvmStatic
        public var isShowingAd : Boolean = false
        public var isloaded_appopn : Boolean = false
        public var isshowed_appopn : Boolean = false
    }

    private fun getAdRequest() : AdRequest {
        var bundle = Bundle()
        bundle.putString("max_ad_content_rating", AdsConstantSms.max_ad_content_rating)
        var build = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
        return build
    }

    // A loaded ad counts as stale once the given number of hours has passed
    private fun wasLoadTimeLessThanNHoursAgo(numHours : Long) : Boolean {
        // With numHours = 4 the limit is 4*60*60*1000 = 14,400,000 ms, so an ad loaded at time T
        // is usable until T plus that; with loadTime 0 the difference is huge and the result is
        // false.
        return Date().getTime() - loadTime < ((numHours * 60) * 60) * 1000
    }

    public fun fetchAd(adsid : String) {
        // Returns without a new request while a cached ad is still fresh.
        if(isAdAvailable()) {
            return
        }

        Log.e("googleappopenads---", "appopen_fetch_ad--  " + adsid)

        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                AppOpenAds.appOpenAd = ad
                loadTime = Date().getTime()
                isloaded_appopn = true
                Log.e("googleappopenads---", "appopen__ad_loaded")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("googleappopenads---", "appopen__failed_load " + loadAdError)
            }
        }
        var adRequest = getAdRequest()
        // Loading uses the application context, so it does not depend on any activity.
        var context : Context = myApplication

        var appOpenAdloadCallback = loadCallback!!
        AppOpenAd.load(context, adsid, adRequest, appOpenAdloadCallback)
    }

    public fun isAdAvailable() : Boolean {
        // Both an ad object and a load time under four hours old are needed; a stale ad stays
        // referenced until the next successful load overwrites it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    public override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    public override fun onActivityDestroyed(activity: Activity) {

        // The identity check keeps a newer tracked activity when an older one is destroyed.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    public override fun onActivityPaused(activity: Activity) {
        Log.e("googleappopenads---", "appopen_onActivityPaused")
    }

    public override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        Log.e("googleappopenads---", "appopen_onActivityResumed")

    }

    public override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    public override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    public override fun onActivityStopped(activity: Activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START) public fun onStart() {
        var handler = Handler(Looper.getMainLooper())
        // Runs showAdIfAvailable on the main thread after 200 ms rather than during the lifecycle
        // dispatch itself.
        handler.postDelayed({ showAdIfAvailable() }, 200)
    }

    public fun showAdIfAvailable() {
        var context: Context? = MyApplication.instance
        // Nothing is shown or fetched while the stored IsAfterCallScreenShow preference is true or
        // the user is premium.
        if (!PremiumManager.getInstance().prefs.getBoolean("IsAfterCallScreenShow", false) && !PremiumManager.getInstance().isPremium) {
            // A pending purchase suppresses exactly one foreground event, because the flag is
            // cleared before returning.
            if (MyApplication.hasPendingPurchase) {
                MyApplication.hasPendingPurchase = false
                return
            }
            // While MainAct.loadGoogalIntersialAdd is true this method does nothing at all.
            if (!MainAct.loadGoogalIntersialAdd) {
                // When an ad is already on screen, or no fresh ad is cached, this path requests a
                // load instead of showing anything.
                if (isShowingAd || !isAdAvailable()) {
                    fetchAd(AdsConstantSms.app_openads)
                    Log.e("googleappopenads---", "appopen_reload_ad")
                    return
                }
                Log.e("googleappopenads---", "appopen_show_ad_if")

                var o: FullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Clearing the reference first makes isAdAvailable false, so the fetchAd
                        // below starts a real load instead of returning early.
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd(AdsConstantSms.app_openads)
                        Log.e("googleappopenads---", "appopen_ad_dismiss")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e("googleappopenads---", "appopen_failed_to_show " + adError)
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Marks the ad as on screen so a foreground event during display goes to
                        // the fetch path; dismissal resets it.
                        isShowingAd = true
                        isshowed_appopn = true
                        Log.e("googleappopenads---", "appopen_show_full")
                    }
                }
                // The callback is attached before show so the dismiss and show events reach it.
                appOpenAd?.setFullScreenContentCallback(o)
                appOpenAd?.show(currentActivity!!)
            }
        }
    }
}
