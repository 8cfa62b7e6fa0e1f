/*
 * Keeps the preloaded native ads and the flags a screen checks before starting a load of its own,
 * and wraps one Google native ad load in loadGoogleNativeAd. The caller passes an activity and an
 * ad unit id and gets one callback: the ad, or null when the load failed or the activity was
 * destroyed by the time the ad arrived. Every load through this method clears
 * isLanguageLoadingInSplash when it ends, whatever the ad unit.
 */
package com.dalrira.textmessages.smsapp.Ads.Adsload_sms

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The native ads loaded ahead of the screen that shows them: the language screen's ad (preloaded from the splash by
 * RemoteConfigManagerSms.pre_load_Languagenative_Ads) and the exit dialog's ad, with the flags that tell a screen a
 * load is already under way. [isLanguageAdLoadingMutableLiveData] gets true when the language ad has arrived and false
 * when its load failed; LanguageAct observes it.
 */
object AdsLoadedSms {
    private const val TAG = "AdsLoadedSms"

    @JvmField
    var languageUnifiedNativeAds: NativeAd? = null

    @JvmField
    var exitDialogUnifiedNativeAds: NativeAd? = null

    /** The language screen started its own load. */
    @JvmField
    var isLoadingInLanguage: Boolean = false

    /** The splash started the language ad's load; cleared when it ends either way. */
    @JvmField
    var isLanguageLoadingInSplash: Boolean = false

    /**
     * Starts with no value, so an observer is not called until the first value is set.
     */
    @JvmField
    val isLanguageAdLoadingMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Loads one native ad of [adUnitId] and hands it to [onLoaded], or null when the load failed (no fill). Either
     * way the splash's language-load flag is cleared.
     */
    @JvmStatic
    fun loadGoogleNativeAd(activity: Activity, adUnitId: String, onLoaded: (NativeAd?) -> Unit) {
        Log.d(TAG, "native ad load: $adUnitId")
        val loader = AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                isLanguageLoadingInSplash = false
                // The activity is checked when the ad arrives, not when the load began, because
                // the load can take longer than the screen lives.
                if (activity.isDestroyed) {
                    // Too late for the screen that asked: drop it rather than keep a dead screen's ad.
                    nativeAd.destroy()
                    onLoaded(null)
                } else {
                    onLoaded(nativeAd)
                }
            }
            .withAdListener(object : AdListener() {
                // The other way a load ends. The caller still gets its callback, so it can stop
                // waiting.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(TAG, "native ad failed: ${error.message}")
                    isLanguageLoadingInSplash = false
                    onLoaded(null)
                }
            })
            .build()
        // A default request with no extras; each call asks for one ad.
        loader.loadAd(AdRequest.Builder().build())
    }
}
