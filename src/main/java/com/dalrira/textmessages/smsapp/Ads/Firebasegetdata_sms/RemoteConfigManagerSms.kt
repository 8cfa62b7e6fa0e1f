/*
 * Loads ad and cross-promotion settings from Firebase Remote Config when a manager is constructed,
 * copies them into the shared AdsConstantSms fields, and then requests a list of other apps over
 * Retrofit. The constructor starts a one-second tick on a main-looper handler, builds a task chain
 * that reads the config cache, fetches with an added fetch-type header and activates the result,
 * and hands the finished task to onRemoteConfigResult. That callback stops the tick, applies each
 * non-empty value, saves the more-app URL and account name to preferences, and calls
 * loadMoreAppData, which runs its own tick until the network call returns. Both ticks share one
 * handler, the adsRunnable field and the isRunning flag. A static helper preloads the
 * language-screen native ad according to the flags applied here.
 */
package com.dalrira.textmessages.smsapp.Ads.Firebasegetdata_sms

import calbetec.LogConcat
import calbetec.AnalyticsLogger

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AdsLoadedSms
import com.dalrira.textmessages.smsapp.Ads.Api_sms.moredata_sms.MoreDataApiClientSms
import com.dalrira.textmessages.smsapp.Ads.Dialog_sms.AppUpdateDialogSms
import com.dalrira.textmessages.smsapp.Ads.Model.moredata_sms.MoreAppSms
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms
import com.dalrira.textmessages.smsapp.Ads.extensions.getPrefsHelper
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import java.util.Locale
import com.google.firebase.remoteconfig.ActivationTask
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.ConfigFetcher
import com.google.firebase.remoteconfig.ConfigLoadTask
import com.google.firebase.remoteconfig.RemoteConfigComponent
import calbetec.DelegatingCallback
import calbetec.Format2
import com.google.firebase.remoteconfig.ImmediateExecutor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.SuccessContinuation
import calbetec.TimeHolder
import calbetec.TransportPriority


import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is used to reach the preferences helper, to check isFinishing before the update
 * prompt, and as the context for that dialog; all work starts in the init block as soon as an
 * instance is created.
 */
class RemoteConfigManagerSms
    (private val activity: Activity)
{

    // Handler and runnable for the countdown timer
    private var adsHandler: Handler
    // Each tick reposts whatever this field holds at that moment, not the runnable that is
    // running, so replacing the field (as startTimerMoreApp does) redirects a running chain to the
    // new runnable.
    private var adsRunnable: Runnable

    // When false, a tick that is still posted keeps reposting itself but leaves its counter
    // unchanged.
    private var isRunning // Boolean to track if the timer is running
            = false
    // Reset to 0 by startTimerMoreApp and read by the Retrofit callbacks to report how long the
    // more-app request took.
    var secondsMoreAds: Int = 0 // Counter for More Ads seconds
    // Elapsed seconds for the config fetch; onRemoteConfigResult reads it for its timing events,
    // and the tick stops once it equals 120.
    private var seconds = 0 // Counter for seconds
    // If this is null the fetch chain below is skipped, so onRemoteConfigResult is never called
    // and the timer runs until its 120-second stop.
    private var firebaseRemoteConfig: FirebaseRemoteConfig? = null // Firebase Remote Config instance
    // Assigned only in the success branch of onRemoteConfigResult, when the update prompt is
    // shown.
    var appUpdateDialog: AppUpdateDialogSms? = null // Dialog for app update

    // Order matters here: the timer starts before any config work so the elapsed time covers the
    // whole load, and the fetch listener is attached last.
    init {
        // Using the main looper means every tick, and every counter change it makes, runs on the
        // UI thread.
        adsHandler = Handler(Looper.getMainLooper())
        // Does nothing until one of the timers is started
        adsRunnable = Runnable { }

        // Log Firebase Analytics event
        Log.e("firebase----", "remort_data_loadstart")
        // The event is sent only when the application-wide analytics instance exists; otherwise
        // only the logcat line is written.
        com.dalrira.textmessages.smsapp.Ui.MyApplication.firebaseAnalytics?.let {
            AnalyticsLogger.logEvent(it, "remort_data_loadstart")
        }

        // Set before startTimer so the first tick, posted immediately, already counts: it reads 0,
        // logs remote_Time_00 and raises seconds to 1.
        isRunning = true
        startTimer()

        // Initialize Firebase Remote Config
        firebaseRemoteConfig = FirebaseApp.getInstance()
            .get(RemoteConfigComponent::class.java).getDefault()

        // Only the timestamp field of this holder is used, and only to carry 0 into the second
        // holder passed to ConfigLoadTask.
        val settingsBuilder = TimeHolder()
        // Fallback for the stored minimum fetch interval when the preference key has never been
        // written.
        val defaultFetchInterval: Long = ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL
        settingsBuilder.timestamp = 0L

        val settings = TimeHolder()
        settings.timestamp = settingsBuilder.timestamp
        val settingsRemoteConfig: FirebaseRemoteConfig? = this.firebaseRemoteConfig
        if (settingsRemoteConfig != null) {
            // Runs ConfigLoadTask on the config's own executor with the code 6 and the
            // zero-timestamp holder; the returned task is neither kept nor awaited, so the fetch
            // chain below starts without waiting for it.
            Tasks.call(
                settingsRemoteConfig.executor,
                ConfigLoadTask(6, settingsRemoteConfig, settings))
        }

        val fetchRemoteConfig: FirebaseRemoteConfig? = firebaseRemoteConfig
        if (fetchRemoteConfig != null) {
            val fetcher = fetchRemoteConfig.fetchHandler
            // The interval comes from the fetch handler's stored metadata under
            // minimum_fetch_interval_in_seconds and is passed to DelegatingCallback below.
            val minimumFetchInterval = fetcher.metadata.preferences.getLong(
                "minimum_fetch_interval_in_seconds",
                defaultFetchInterval
            )
            // Copying into a new HashMap lets this request carry the extra header without writing
            // it into the handler's own customHeaders map.
            val hashMap = HashMap(fetcher.customHeaders)
            // The header value joins TransportPriority.BASE's value and 1 with a slash.
            hashMap["X-Firebase-RC-Fetch-Type"] =
                "${TransportPriority.BASE.value}/1"

            val cachedConfigs = fetcher.configCache.get()
            // Chain order: read the cached config, continue on the fetcher's executor with
            // DelegatingCallback given the interval and headers, then apply SuccessContinuation(1)
            // on the immediate executor; a failure at any step makes every later onSuccessTask
            // step fail with that same exception.
            val fetchTask = cachedConfigs
                .continueWithTask(
                    fetcher.executor,
                    DelegatingCallback(fetcher, minimumFetchInterval, hashMap) as com.google.android.gms.tasks.Continuation<Map<String, String>, Task<Map<String, String>>>
                )
                .onSuccessTask(ImmediateExecutor.INSTANCE, SuccessContinuation(1))

            // Activation runs only after the fetch steps succeed and runs on the config executor;
            // its result is what onRemoteConfigResult later casts to Boolean.
            val task2 = fetchTask.onSuccessTask(
                fetchRemoteConfig.executor,
                ActivationTask(fetchRemoteConfig)
            )

            if (task2 != null) {
                // The listener fires for success, failure and cancellation alike, and
                // onRemoteConfigResult tells them apart with isSuccessful; attached without an
                // executor, it runs on the main thread, which the dialog and handler calls there
                // need.
                task2.addOnCompleteListener { onRemoteConfigResult(this, it) }
            }
        }
    }

    // Start a timer to track seconds

    private fun startTimer() {
        seconds = 0// Reset counter
        // The tick reschedules itself through adsRunnable, so the field must hold this runnable
        // for stopTimer to remove it later.
        adsRunnable = Runnable { startTimerTick(this) } // Increment counter and repeat
        // post rather than postDelayed makes the first tick run as soon as the main thread is free
        // instead of after one second.
        adsHandler.post(adsRunnable) // Post runnable to handler
    }

    // Stop the timer
    private fun stopTimer() {
        // removeCallbacks drops only pending posts of the runnable currently stored in
        // adsRunnable, and isRunning is cleared for both timers because they share it.
        if (adsHandler != null && adsRunnable != null) {
            isRunning = false
            adsHandler.removeCallbacks(adsRunnable)
        }
    }


    // Load more apps data
    fun loadMoreAppData() {
        // Returns while a request is marked in progress; the flag is set in startTimerMoreApp and
        // cleared only in onFailure or when building the request throws.
        if (AdsConstantSms.isMoreAdsDataLoadProgress) {
            return
        }
        // Starting the timer first sets the in-progress flag before any network work, so a second
        // call made during this one returns at the guard.
        startTimerMoreApp()
        Log.e("firebase----", "more_App_Request")
        com.dalrira.textmessages.smsapp.Ui.MyApplication.firebaseAnalytics?.let {
            AnalyticsLogger.logEvent(it, "more_App_Request")
        }
        try {
            // The base URL is whatever AdsConstantSms.more_app_url holds now, which
            // onRemoteConfigResult sets just before calling here; if building the client throws
            // IllegalArgumentException, the catch below handles it.
            val moreDataApi = MoreDataApiClientSms.getMoreApiInterface(AdsConstantSms.more_app_url)
            // The list is replaced before the request, so readers see an empty list until a
            // successful reply fills it, and it stays empty after a failure.
            AdsConstantSms.moreAppDataList = ArrayList()
            // enqueue runs the call in the background; with Retrofit's default Android setup,
            // onResponse and onFailure are delivered on the main thread.
            moreDataApi.getMoreList(AdsConstantSms.more_app_ac_name)
                .enqueue(object : Callback<MoreAppSms> {
                    override fun onResponse(
                        call: Call<MoreAppSms>,
                        response: Response<MoreAppSms>
                    ) {
                        // Reached for any HTTP reply, including error codes, so this success event
                        // and its timing count replies received rather than usable data.
                        Log.e("firebase----", "loadMoreData_Success")
                        com.dalrira.textmessages.smsapp.Ui.MyApplication.firebaseAnalytics?.let {
                            AnalyticsLogger.logEvent(it, "loadMoreData_Success")
                        }
                        // secondsMoreAds still holds the elapsed count here because the timer is
                        // stopped only after both timing logs.
                        Log.e(
                            "firebase----",
                            "loadMoreData_Success_time" + secondsMoreAds
                        )
                        com.dalrira.textmessages.smsapp.Ui.MyApplication.firebaseAnalytics?.let {
                            AnalyticsLogger.logEvent(
                                it,
                                Format2.concat(
                                    secondsMoreAds,
                                    "loadMoreData_Success_time"
                                )
                            )
                        }
                        // Unlike onFailure, this path leaves isMoreAdsDataLoadProgress true, so
                        // later calls to loadMoreAppData return at the guard.
                        stopTimeMoreApp()
                        // Items are added only for a 2xx reply with a body whose moreAppData is
                        // non-null and non-empty; any other reply leaves the list empty.
                        if (response.isSuccessful && response.body() != null) {
                            val moreAppSms = response.body()
                            Log.e("firebase----", "loadMoreData_Success")
                            if (moreAppSms != null) {
                                val moreAppList = moreAppSms.moreAppData
                                Log.e("firebase----", "moreAppList: ::: $moreAppList")
                                if (moreAppList != null && !moreAppList.isEmpty()) {
                                    // addAll appends to the list created just before the request,
                                    // so one successful reply fills it exactly once.
                                    AdsConstantSms.moreAppDataList.addAll(moreAppList)
                                }
                            }
                        }
                    }

                    // Called for network errors and for failures while reading the body; the
                    // elapsed seconds are logged before the timer is stopped.
                    override fun onFailure(call: Call<MoreAppSms>, t: Throwable) {
                        Log.e("firebase----", "loadMoreApp_onFailure")
                        com.dalrira.textmessages.smsapp.Ui.MyApplication.firebaseAnalytics?.let {
                            AnalyticsLogger.logEvent(it, "loadMoreApp_onFailure")
                        }
                        Log.e(
                            "firebase----",
                            "loadMoreApp_onFailure_time" + secondsMoreAds
                        )
                        com.dalrira.textmessages.smsapp.Ui.MyApplication.firebaseAnalytics?.let {
                            AnalyticsLogger.logEvent(
                                it,
                                Format2.concat(
                                    secondsMoreAds,
                                    "loadMoreApp_onFailure_time"
                                )
                            )
                        }
                        // Clearing the flag lets a later loadMoreAppData call try the request
                        // again.
                        AdsConstantSms.isMoreAdsDataLoadProgress = false
                        stopTimeMoreApp()
                        call.cancel()
                    }
                })
        } catch (e: IllegalArgumentException) {
            // Nothing was enqueued, so the flag is cleared to allow a retry; the timer started
            // above is not stopped here and keeps counting until its 120-second stop.
            AdsConstantSms.isMoreAdsDataLoadProgress = false
            e.printStackTrace()
        }
    }

    // Start a timer for more apps
     fun startTimerMoreApp() {
        // Marks the request as in progress before the first tick; loadMoreAppData relies on this
        // to reject overlapping calls.
        AdsConstantSms.isMoreAdsDataLoadProgress = true
        secondsMoreAds = 0 // Reset counter
        isRunning = true
        // Replacing adsRunnable means a later stopTimer or stopTimeMoreApp removes this runnable,
        // not the config one, and any config tick still running will repost this one instead of
        // itself.
        adsRunnable =
            Runnable {
                startTimerMoreAppTick(this)
            } // Increment counter and repeat
        adsHandler.post(adsRunnable) // Post runnable to handler
    }

    // Stop the timer for more apps
     fun stopTimeMoreApp() {
        // Does the same as stopTimer: both clear the shared isRunning flag and remove whichever
        // runnable adsRunnable holds.
        if (adsHandler != null && adsRunnable != null) {
            isRunning = false
            adsHandler.removeCallbacks(adsRunnable)
        }
    }

    companion object {
        /**
         * Same text as the literal tag used throughout the instance methods, so all these log
         * lines filter together.
         */
        private const val TAG = "firebase----" // Log tag for debugging
        /**
         * Reading this before something assigns it throws UninitializedPropertyAccessException, as
         * with any lateinit property.
         */
        lateinit var remoteCXon: RemoteConfigManagerSms

        /**
         * One tick of the config timer: log the time, stop at 120, otherwise count one second and
         * repost after 1000 ms.
         */
        private fun startTimerTick(
            remoteConfigManager: RemoteConfigManagerSms
        ) {
            // Log the timer's current second
            val seconds = remoteConfigManager.seconds % 60
            // Only seconds modulo 60 is printed, padded to two digits: at 7 the line reads
            // remote_Time_07, and at 75 it reads remote_Time_15.
            Log.e(
                TAG,
                "remote_Time_" + String.format(Locale.getDefault(), "%02d", seconds)
            )

            // Stop the timer if it reaches 120 seconds
            if (remoteConfigManager.seconds == 120) {
                // The equality test works because the counter rises by exactly one per tick from
                // 0; with the first tick immediate, the tick that reads 120 comes about 120
                // seconds after start.
                Log.e(TAG, "Remort_120_TIMEOUT")
                val analytics: FirebaseAnalytics = MyApplication.firebaseAnalytics!!
                AnalyticsLogger.logEvent(
                    analytics,
                    Format2.concat(
                        remoteConfigManager.seconds,
                        "Remort_120_TIMEOUT"
                    )
                )
                // stopTimer removes the pending runnable and the return skips the repost, so no
                // further tick is scheduled.
                remoteConfigManager.stopTimer()
                return
            }

            // Increment the second counter and reschedule the timer
            if (remoteConfigManager.isRunning) {
                remoteConfigManager.seconds++
            }
            // The repost happens even when isRunning is false, so a paused counter keeps ticking
            // without counting until its callbacks are removed.
            remoteConfigManager.adsHandler.postDelayed(
                remoteConfigManager.adsRunnable, 1000
            )
        }

        /**
         * Same scheme as startTimerTick, but it counts secondsMoreAds and stops through
         * stopTimeMoreApp when that count equals 120.
         */
        private fun startTimerMoreAppTick(
            remoteConfigManager: RemoteConfigManagerSms
        ) {
            // Log the timer's current second
            val secondsMoreAds = remoteConfigManager.secondsMoreAds % 60
            Log.e(
                TAG,
                "moreApp_Time_" + String.format(Locale.getDefault(), "%02d", secondsMoreAds)
            )

            // Stop the timer if it reaches 120 seconds
            if (remoteConfigManager.secondsMoreAds == 120) {
                Log.e(TAG, "moreapp_DATA_120_TIMEOUT")
                val analytics: FirebaseAnalytics = MyApplication.firebaseAnalytics!!
                val eventName = Format2.concat(
                    remoteConfigManager.secondsMoreAds,
                    "moreapp_DATA_120_TIMEOUT"
                )
                // This event is sent with an empty parameter Bundle straight on the analytics
                // instance rather than through AnalyticsLogger.
                analytics.logEvent(eventName, Bundle())
                remoteConfigManager.stopTimeMoreApp()
                return
            }

            // Increment the second counter and reschedule the timer
            if (remoteConfigManager.isRunning) {
                remoteConfigManager.secondsMoreAds++
            }
            // Reposts the current adsRunnable, which is this more-app runnable unless the field
            // has been replaced since.
            remoteConfigManager.adsHandler.postDelayed(
                remoteConfigManager.adsRunnable, 1000
            )
        }

        /**
         * Destroys the previously stored language ad before replacing it, since a NativeAd that is
         * dropped without destroy keeps its resources; a null argument clears the slot and posts
         * false.
         */
        private fun languageNativeAdLoaded0(languageUnifiedNativeAds: NativeAd?) {
            if (AdsLoadedSms.languageUnifiedNativeAds != null) {
                AdsLoadedSms.languageUnifiedNativeAds!!.destroy()
            }
            AdsLoadedSms.languageUnifiedNativeAds = languageUnifiedNativeAds
            // postValue may be called from any thread; observers receive the value on the main
            // thread, and of several quick posts only the latest is delivered.
            AdsLoadedSms.isLanguageAdLoadingMutableLiveData.postValue(
                languageUnifiedNativeAds != null
            )
        }

        /**
         * Same steps as languageNativeAdLoaded0; the big and small branches of
         * pre_load_Languagenative_Ads each pass a different one of the two.
         */
        private fun languageNativeAdLoaded1(languageUnifiedNativeAds: NativeAd?) {
            if (AdsLoadedSms.languageUnifiedNativeAds != null) {
                AdsLoadedSms.languageUnifiedNativeAds!!.destroy()
            }
            AdsLoadedSms.languageUnifiedNativeAds = languageUnifiedNativeAds
            AdsLoadedSms.isLanguageAdLoadingMutableLiveData.postValue(
                languageUnifiedNativeAds != null
            )
        }

        private fun onRemoteConfigResult(
            remoteConfigManager: RemoteConfigManagerSms,
            it: Task<*>
        ) {
            // Check if the Remote Config fetch was successful
            if (it.isSuccessful) {
                // Only the success branch sets this flag; a failed or cancelled fetch leaves it as
                // it was.
                AdsConstantSms.isLoadedAdID = true

                // Extract the result
                val result = it.getResult() as Boolean?
                Log.e("firebase----", "remort_data_success")
                MyApplication.firebaseAnalytics?.let {
                    AnalyticsLogger.logEvent(
                        it,
                        "remort_data_success"
                    )
                }
                Log.e(
                    "firebase----",
                    "remort_data_successtime" + remoteConfigManager.seconds
                )
                MyApplication.firebaseAnalytics?.let {
                    AnalyticsLogger.logEvent(
                        it,
                        Format2.concat(
                            remoteConfigManager.seconds,
                            "remort_data_successtime"
                        )
                    )
                }
                // The activation result becomes part of the log text and the event name, for
                // example remort_data_updatedtrue, or remort_data_updatednull if the task produced
                // null.
                Log.e("firebase----", "config_params_updated$result")
                MyApplication.firebaseAnalytics?.let {
                    AnalyticsLogger.logEvent(
                        it,
                        "remort_data_updated$result"
                    )
                }

                // Read the remote config values
                val app_openads =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("app_openads")
                // getString returns an empty string for a key with neither a fetched nor a default
                // value, and the ?. chain yields null when firebaseRemoteConfig is null; both
                // cases fail the checks below and keep the existing AdsConstantSms value.
                val GOOGLE_INTER = remoteConfigManager.firebaseRemoteConfig
                    ?.getString("GOOGLE_INTER")
                val GOOGLE_INTER_FIRSTTIME =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("GOOGLE_INTER_FIRSTTIME")
                val G_NATIVEADS_LANGUAGE_ACTIVITY =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("G_NATIVEADS_LANGUAGE_ACTIVITY")
                val Can_Show_Small_Native_Languageact =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Can_Show_Small_Native_Languageact")
                val Can_Show_Big_Native_Languageact =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Can_Show_Big_Native_Languageact")
                val Will_Show_More_App_Native_LanguageAct_OnFailed =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Will_Show_More_App_Native_LanguageAct_OnFailed")
                val Will_Show_Only_More_App_Native_LanguageAct =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Will_Show_Only_More_App_Native_LanguageAct")
                val G_NATIVEADS_EXIT_DIALOG =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("G_NATIVEADS_EXIT_DIALOG")
                val Can_Show_Native_ExitDialog =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Can_Show_Native_ExitDialog")
                val Will_Show_More_App_Native_ExitDialog_OnFailed =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Will_Show_More_App_Native_ExitDialog_OnFailed")
                val Will_Show_Only_More_App_Native_ExitDialog =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Will_Show_Only_More_App_Native_ExitDialog")
                val G_NATIVEADS2_MAIN_ACTIVITY =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("G_NATIVEADS2_MAIN_ACTIVITY")
                val Can_Show_Native2_MainAct =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Can_Show_Native2_MainAct")
                val Will_Show_More_App_Native_Ads_OnFailed =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Will_Show_More_App_Native_Ads_OnFailed")
                val Will_Show_Only_More_App_Native_Ads =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Will_Show_Only_More_App_Native_Ads")
                val G_BANNERADS_CHAT_ACTIVITY =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("G_BANNERADS_CHAT_ACTIVITY")
                val Can_Show_Banner_ChatAct =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Can_Show_Banner_ChatAct")
                val Will_Show_More_App_Banner_Ads_OnFailed =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Will_Show_More_App_Banner_Ads_OnFailed")
                val Will_Show_Only_More_App_Banner_Ads =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Will_Show_Only_More_App_Banner_Ads")
                val G_NATIVE_BANNER_THEME_ACTIVITY =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("G_NATIVE_BANNER_THEME_ACTIVITY")
                val Can_Show_Native_Banner_ThemeAct =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Can_Show_Native_Banner_ThemeAct")
                val Show_More_App_N_Banner_Ads_OnFailed =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Show_More_App_N_Banner_Ads_OnFailed")
                val Show_Only_More_App_N_Banner_Ads =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("Show_Only_More_App_N_Banner_Ads")
                val more_app_url: String? = remoteConfigManager.firebaseRemoteConfig
                    ?.getString("more_app_url")
                val more_app_ac_name: String? =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("more_app_ac_name")
                val updatenow = remoteConfigManager.firebaseRemoteConfig
                    ?.getString("updatenow")
                val playstore_link: String? =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("playstore_link")
                val max_ad_content_rating: String? =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("max_ad_content_rating")
                val ginter_max_inter_ads_show: String? =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("ginter_max_inter_ads_show")
                val ginter_gapbetweentwointer =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("ginter_gapbetweentwointer")
                val ginter_CountDownTimer =
                    remoteConfigManager.firebaseRemoteConfig
                        ?.getString("ginter_CountDownTimer")
                val firsttime = remoteConfigManager.firebaseRemoteConfig
                    ?.getString("firsttime")
                // Each key follows one rule: a non-null, non-empty string replaces the
                // AdsConstantSms field, otherwise the earlier value stays; most values are stored
                // as raw strings, and flags are later compared with the exact text yes.
                if (app_openads != null && !app_openads.isEmpty()) {
                    AdsConstantSms.app_openads = app_openads
                }
                if (GOOGLE_INTER != null && !GOOGLE_INTER.isEmpty()) {
                    AdsConstantSms.GOOGLE_INTER = GOOGLE_INTER
                }
                if (GOOGLE_INTER_FIRSTTIME != null && !GOOGLE_INTER_FIRSTTIME.isEmpty()) {
                    AdsConstantSms.GOOGLE_INTER_FIRSTTIME = GOOGLE_INTER_FIRSTTIME
                }
                if (G_NATIVEADS_LANGUAGE_ACTIVITY != null && !G_NATIVEADS_LANGUAGE_ACTIVITY
                        .isEmpty()
                ) {
                    AdsConstantSms.G_NATIVEADS_LANGUAGE_ACTIVITY =
                        G_NATIVEADS_LANGUAGE_ACTIVITY
                }
                if (Can_Show_Small_Native_Languageact != null && !Can_Show_Small_Native_Languageact
                        .isEmpty()
                ) {
                    AdsConstantSms.Can_Show_Small_Native_Languageact =
                        Can_Show_Small_Native_Languageact
                }
                if (Can_Show_Big_Native_Languageact != null && !Can_Show_Big_Native_Languageact
                        .isEmpty()
                ) {
                    AdsConstantSms.Can_Show_Big_Native_Languageact =
                        Can_Show_Big_Native_Languageact
                }
                if (Will_Show_More_App_Native_LanguageAct_OnFailed != null && !Will_Show_More_App_Native_LanguageAct_OnFailed
                        .isEmpty()
                ) {
                    AdsConstantSms.Will_Show_More_App_Native_LanguageAct_OnFailed =
                        Will_Show_More_App_Native_LanguageAct_OnFailed
                }
                if (Will_Show_Only_More_App_Native_LanguageAct != null && !Will_Show_Only_More_App_Native_LanguageAct
                        .isEmpty()
                ) {
                    AdsConstantSms.Will_Show_Only_More_App_Native_LanguageAct =
                        Will_Show_Only_More_App_Native_LanguageAct
                }
                if (G_NATIVEADS_EXIT_DIALOG != null && !G_NATIVEADS_EXIT_DIALOG.isEmpty()) {
                    AdsConstantSms.G_NATIVEADS_EXIT_DIALOG = G_NATIVEADS_EXIT_DIALOG
                }
                if (Can_Show_Native_ExitDialog != null && !Can_Show_Native_ExitDialog.isEmpty()) {
                    AdsConstantSms.Can_Show_Native_ExitDialog = Can_Show_Native_ExitDialog
                }
                if (Will_Show_More_App_Native_ExitDialog_OnFailed != null && !Will_Show_More_App_Native_ExitDialog_OnFailed
                        .isEmpty()
                ) {
                    AdsConstantSms.Will_Show_More_App_Native_ExitDialog_OnFailed =
                        Will_Show_More_App_Native_ExitDialog_OnFailed
                }
                if (Will_Show_Only_More_App_Native_ExitDialog != null && !Will_Show_Only_More_App_Native_ExitDialog
                        .isEmpty()
                ) {
                    AdsConstantSms.Will_Show_Only_More_App_Native_ExitDialog =
                        Will_Show_Only_More_App_Native_ExitDialog
                }
                if (G_NATIVEADS2_MAIN_ACTIVITY != null && !G_NATIVEADS2_MAIN_ACTIVITY
                        .isEmpty()
                ) {
                    AdsConstantSms.G_NATIVEADS2_MAIN_ACTIVITY =
                        G_NATIVEADS2_MAIN_ACTIVITY
                }
                if (Can_Show_Native2_MainAct != null && !Can_Show_Native2_MainAct
                        .isEmpty()
                ) {
                    AdsConstantSms.Can_Show_Native2_MainAct =
                        Can_Show_Native2_MainAct
                }
                if (Will_Show_More_App_Native_Ads_OnFailed != null && !Will_Show_More_App_Native_Ads_OnFailed
                        .isEmpty()
                ) {
                    AdsConstantSms.Will_Show_More_App_Native_Ads_OnFailed =
                        Will_Show_More_App_Native_Ads_OnFailed
                }
                if (Will_Show_Only_More_App_Native_Ads != null && !Will_Show_Only_More_App_Native_Ads
                        .isEmpty()
                ) {
                    AdsConstantSms.Will_Show_Only_More_App_Native_Ads =
                        Will_Show_Only_More_App_Native_Ads
                }
                if (G_BANNERADS_CHAT_ACTIVITY != null && !G_BANNERADS_CHAT_ACTIVITY
                        .isEmpty()
                ) {
                    AdsConstantSms.G_BANNERADS_CHAT_ACTIVITY =
                        G_BANNERADS_CHAT_ACTIVITY
                }
                if (Can_Show_Banner_ChatAct != null && !Can_Show_Banner_ChatAct
                        .isEmpty()
                ) {
                    AdsConstantSms.Can_Show_Banner_ChatAct =
                        Can_Show_Banner_ChatAct
                }
                if (Will_Show_More_App_Banner_Ads_OnFailed != null && !Will_Show_More_App_Banner_Ads_OnFailed
                        .isEmpty()
                ) {
                    AdsConstantSms.Will_Show_More_App_Banner_Ads_OnFailed =
                        Will_Show_More_App_Banner_Ads_OnFailed
                }
                if (Will_Show_Only_More_App_Banner_Ads != null && !Will_Show_Only_More_App_Banner_Ads
                        .isEmpty()
                ) {
                    AdsConstantSms.Will_Show_Only_More_App_Banner_Ads =
                        Will_Show_Only_More_App_Banner_Ads
                }
                if (G_NATIVE_BANNER_THEME_ACTIVITY != null && !G_NATIVE_BANNER_THEME_ACTIVITY
                        .isEmpty()
                ) {
                    AdsConstantSms.G_NATIVE_BANNER_THEME_ACTIVITY =
                        G_NATIVE_BANNER_THEME_ACTIVITY
                }
                if (Can_Show_Native_Banner_ThemeAct != null && !Can_Show_Native_Banner_ThemeAct
                        .isEmpty()
                ) {
                    AdsConstantSms.Can_Show_Native_Banner_ThemeAct =
                        Can_Show_Native_Banner_ThemeAct
                }
                if (Show_More_App_N_Banner_Ads_OnFailed != null && !Show_More_App_N_Banner_Ads_OnFailed
                        .isEmpty()
                ) {
                    AdsConstantSms.Show_More_App_N_Banner_Ads_OnFailed =
                        Show_More_App_N_Banner_Ads_OnFailed
                }
                if (Show_Only_More_App_N_Banner_Ads != null && !Show_Only_More_App_N_Banner_Ads
                        .isEmpty()
                ) {
                    AdsConstantSms.Show_Only_More_App_N_Banner_Ads =
                        Show_Only_More_App_N_Banner_Ads
                }
                // The URL and account name are set here and again below, where a null or empty
                // result overwrites them with an empty string.
                if (more_app_url != null && !more_app_url.isEmpty()) {
                    AdsConstantSms.more_app_url = more_app_url
                }
                if (more_app_ac_name != null && !more_app_ac_name.isEmpty()) {
                    AdsConstantSms.more_app_ac_name = more_app_ac_name
                }
                if (updatenow != null && !updatenow.isEmpty()) {
                    AdsConstantSms.updatenow = updatenow
                }
                if (playstore_link != null && !playstore_link.isEmpty()) {
                    AdsConstantSms.playstore_link = playstore_link
                }
                if (max_ad_content_rating != null && !max_ad_content_rating
                        .isEmpty()
                ) {
                    AdsConstantSms.max_ad_content_rating =
                        max_ad_content_rating
                }
                if (ginter_max_inter_ads_show != null && !ginter_max_inter_ads_show
                        .isEmpty()
                ) {
                    // Must be a plain integer string such as "3"; anything else keeps the previous
                    // value.
                    AdsConstantSms.ginter_max_inter_ads_show =
                        ginter_max_inter_ads_show.toIntOrNull() ?: AdsConstantSms.ginter_max_inter_ads_show
                }
                if (ginter_gapbetweentwointer != null && !ginter_gapbetweentwointer
                        .isEmpty()
                ) {
                    // Same integer-only rule: "30" works, while "30s" keeps the previous value.
                    AdsConstantSms.ginter_gapbetweentwointer =
                        ginter_gapbetweentwointer.toIntOrNull() ?: AdsConstantSms.ginter_gapbetweentwointer
                }
                if (ginter_CountDownTimer != null && !ginter_CountDownTimer
                        .isEmpty()
                ) {
                    // Unlike the two integer keys above, a bad number here falls back to 10000
                    // rather than the previous value: abc stores 10000, while 5000 stores 5000.
                    var countdownTimer: Long = 10000
                    try {
                        countdownTimer = ginter_CountDownTimer.toLong()
                    } catch (e: NumberFormatException) {
                        Log.e("firebase----", "ginter_CountDownTimer: NumberFormatException : $e")
                    } catch (e: Exception) {
                        Log.e(
                            "firebase----",
                            "ginter_CountDownTimer: Exception : $e"
                        )
                    }
                    AdsConstantSms.ginter_CountDownTimer = countdownTimer
                }
                if (firsttime != null && !firsttime.isEmpty()) {
                    // Kotlin toBoolean is true only for the text true in any letter case, so yes
                    // or 1 stores false.
                    AdsConstantSms.firsttime = firsttime.toBoolean()
                }
                // The fetched URL is written to preferences only when it is non-null and differs
                // from the saved one, which avoids a write when nothing changed; an empty fetched
                // value that differs is saved as well.
                val newMoreAppUrl: String? =
                    if (more_app_url != null) if (more_app_url != remoteConfigManager.activity.getPrefsHelper()
                            .more_app_url
                    ) more_app_url else null else null
                if (newMoreAppUrl != null) {
                    remoteConfigManager.activity.getPrefsHelper()
                        .more_app_url = newMoreAppUrl
                }
                // Unlike the guarded assignment above, this always overwrites: a null or empty
                // fetch leaves more_app_url as an empty string before loadMoreAppData reads it.
                AdsConstantSms.more_app_url =
                    if (more_app_url != null) more_app_url else ""

                // Same rule as the URL, against the mreAppAccountName preference: saved only when
                // non-null and changed.
                val newMoreAppAccountName: String? =
                    if (more_app_ac_name != null) if (more_app_ac_name != remoteConfigManager.activity.getPrefsHelper()
                            .mreAppAccountName
                    ) more_app_ac_name else null else null
                if (newMoreAppAccountName != null) {
                    remoteConfigManager.activity.getPrefsHelper()
                        .mreAppAccountName = newMoreAppAccountName
                }
                // Also unconditional, so a missing account name becomes an empty string for the
                // request that follows.
                AdsConstantSms.more_app_ac_name =
                    more_app_ac_name ?: ""

                // Stop the timer and load more app data
                remoteConfigManager.stopTimer()
                // stopTimer must run first: loadMoreAppData replaces adsRunnable with the more-app
                // runnable, and calling stopTimer afterwards would remove that runnable and clear
                // isRunning for the new request; the values above must also be set first because
                // the request reads them.
                remoteConfigManager.loadMoreAppData()

                // Log the fetched values
                LogConcat.logError(
                    "app_openads__: ",
                    AdsConstantSms.app_openads,
                    TAG
                )
                // Every logged value is the AdsConstantSms field after the merge, so a key that
                // was missing from the fetch shows the earlier value it kept.
                LogConcat.logError(
                    "GOOGLE_INTER__: ",
                    AdsConstantSms.GOOGLE_INTER,
                    TAG
                )
                LogConcat.logError(
                    "GOOGLE_INTER_FIRSTTIME__: ",
                    AdsConstantSms.GOOGLE_INTER_FIRSTTIME,
                    TAG
                )
                LogConcat.logError(
                    "G_NATIVEADS_LANGUAGE_ACTIVITY__: ",
                    AdsConstantSms.G_NATIVEADS_LANGUAGE_ACTIVITY,
                    TAG
                )
                LogConcat.logError(
                    "Can_Show_Small_Native_Languageact__: ",
                    AdsConstantSms.Can_Show_Small_Native_Languageact,
                    TAG
                )
                LogConcat.logError(
                    "Can_Show_Big_Native_Languageact__: ",
                    AdsConstantSms.Can_Show_Big_Native_Languageact,
                    TAG
                )
                LogConcat.logError(
                    "Will_Show_More_App_Native_LanguageAct_OnFailed__: ",
                    AdsConstantSms.Will_Show_More_App_Native_LanguageAct_OnFailed,
                    TAG
                )
                Log.e(
                    "firebase----",
                    "Will_Show_Only_More_App_Native_LanguageAct__: " + AdsConstantSms.Will_Show_Only_More_App_Native_LanguageAct
                )
                Log.e(
                    "firebase----",
                    "G_NATIVEADS_EXIT_DIALOG__: " + AdsConstantSms.G_NATIVEADS_EXIT_DIALOG
                )
                Log.e(
                    "firebase----",
                    "Can_Show_Native_ExitDialog__: " + AdsConstantSms.Can_Show_Native_ExitDialog
                )
                Log.e(
                    "firebase----",
                    "Will_Show_More_App_Native_ExitDialog_OnFailed__: " + AdsConstantSms.Will_Show_More_App_Native_ExitDialog_OnFailed
                )
                Log.e(
                    "firebase----",
                    "Will_Show_Only_More_App_Native_ExitDialog__: " + AdsConstantSms.Will_Show_Only_More_App_Native_ExitDialog
                )
                Log.e(
                    "firebase----",
                    "G_NATIVEADS2_MAIN_ACTIVITY__: " + AdsConstantSms.G_NATIVEADS2_MAIN_ACTIVITY
                )
                Log.e(
                    "firebase----",
                    "Can_Show_Native2_MainAct__: " + AdsConstantSms.Can_Show_Native2_MainAct
                )
                Log.e(
                    "firebase----",
                    "Will_Show_More_App_Native_Ads_OnFailed__: " + AdsConstantSms.Will_Show_More_App_Native_Ads_OnFailed
                )
                Log.e(
                    "firebase----",
                    "Will_Show_Only_More_App_Native_Ads__: " + AdsConstantSms.Will_Show_Only_More_App_Native_Ads
                )
                Log.e(
                    "firebase----",
                    "G_BANNERADS_CHAT_ACTIVITY__: " + AdsConstantSms.G_BANNERADS_CHAT_ACTIVITY
                )
                Log.e(
                    "firebase----",
                    "Can_Show_Banner_ChatAct__: " + AdsConstantSms.Can_Show_Banner_ChatAct
                )
                Log.e(
                    "firebase----",
                    "Will_Show_More_App_Banner_Ads_OnFailed__: " + AdsConstantSms.Will_Show_More_App_Banner_Ads_OnFailed
                )
                Log.e(
                    "firebase----",
                    "Will_Show_Only_More_App_Banner_Ads__: " + AdsConstantSms.Will_Show_Only_More_App_Banner_Ads
                )
                Log.e(
                    "firebase----",
                    "G_NATIVE_BANNER_THEME_ACTIVITY__: " + AdsConstantSms.G_NATIVE_BANNER_THEME_ACTIVITY
                )
                Log.e(
                    "firebase----",
                    "Can_Show_Native_Banner_ThemeAct__: " + AdsConstantSms.Can_Show_Native_Banner_ThemeAct
                )
                Log.e(
                    "firebase----",
                    "Show_More_App_N_Banner_Ads_OnFailed__: " + AdsConstantSms.Show_More_App_N_Banner_Ads_OnFailed
                )
                Log.e(
                    "firebase----",
                    "Show_Only_More_App_N_Banner_Ads__: " + AdsConstantSms.Show_Only_More_App_N_Banner_Ads
                )
                Log.e(
                    "firebase----",
                    "more_app_url__: " + AdsConstantSms.more_app_url
                )
                LogConcat.logError(
                    "more_app_ac_name__: ",
                    AdsConstantSms.more_app_ac_name,
                    TAG
                )
                Log.e(
                    "firebase----",
                    "updatenow__: " + AdsConstantSms.updatenow
                )
                LogConcat.logError(
                    "playstore_link__: ",
                    AdsConstantSms.playstore_link,
                    TAG
                )
                LogConcat.logError(
                    "max_ad_content_rating__: ",
                    AdsConstantSms.max_ad_content_rating,
                    TAG
                )
                Log.e(
                    "firebase----",
                    "ginter_max_inter_ads_show__: " + AdsConstantSms.ginter_max_inter_ads_show
                )
                Log.e(
                    "firebase----",
                    "ginter_gapbetweentwointer__: " + AdsConstantSms.ginter_gapbetweentwointer
                )
                Log.e(
                    "firebase----",
                    "ginter_CountDownTimer__: " + AdsConstantSms.ginter_CountDownTimer
                )
                Log.e(
                    "firebase----",
                    "firsttime__: " + AdsConstantSms.firsttime
                )

                // Show update dialog if an update is available
                if (AdsConstantSms.updatenow == "yes" &&
                    !remoteConfigManager.activity.isFinishing &&
                    !AdsConstantSms.isSplashOpenSuccess && !AdsConstantSms.isSplashShowed
                ) {
                    // Shown only when updatenow is exactly yes, the activity is not finishing and
                    // neither splash flag is set; if the result arrives after the splash has
                    // opened or shown, no prompt appears.
                    remoteConfigManager.appUpdateDialog =
                        AppUpdateDialogSms(remoteConfigManager.activity)
                    remoteConfigManager.appUpdateDialog!!.show()
                }
            } else {
                // Handle remote config fetch failure
                remoteConfigManager.stopTimer()
                // On failure the AdsConstantSms fields keep their earlier values and
                // loadMoreAppData is not called, so the more-app list is left as it was; stopTimer
                // does not reset seconds, so the timing below is still the elapsed count.
                Log.e("firebase----", "remort_data_failed")
                MyApplication.firebaseAnalytics?.let {
                    AnalyticsLogger.logEvent(
                        it,
                        "remort_data_failed"
                    )
                }
                Log.e(
                    "firebase----",
                    "remort_data_failedtime" + remoteConfigManager.seconds
                )
                MyApplication.firebaseAnalytics?.let {
                    AnalyticsLogger.logEvent(
                        it,
                        Format2.concat(
                            remoteConfigManager.seconds,
                            "remort_data_failedtime"
                        )
                    )
                }
            }
        }

        /**
         * Reads flags that onRemoteConfigResult applies, so a call made before a fetch completes
         * sees the earlier values of those fields.
         */
        fun pre_load_Languagenative_Ads(tmpActivity: Activity) {

            // The three early returns mean nothing is requested for a finishing activity, while
            // AdsLoadedSms.isLoadingInLanguage is true, or when
            // Will_Show_Only_More_App_Native_LanguageAct is yes.
            if (tmpActivity.isFinishing()) {
                return

            }
            if (AdsLoadedSms.isLoadingInLanguage) {
                return
            }
            if (AdsConstantSms.Will_Show_Only_More_App_Native_LanguageAct == "yes") {

                return
            }
            Log.d("lanugage---", "splash---bbbb")

            // The big flag wins: when both flags are yes only this branch runs, and when neither
            // is, no ad is requested and isLanguageLoadingInSplash is left unchanged.
            if (AdsConstantSms.Can_Show_Big_Native_Languageact == "yes") {
                Log.d("lanugage---", "splash---ccc")
                AdsLoadedSms.isLanguageLoadingInSplash = true
                // Both branches request the same ad unit from G_NATIVEADS_LANGUAGE_ACTIVITY; only
                // the callback that stores the result differs.
                AdsLoadedSms.loadGoogleNativeAd(
                    tmpActivity,
                    AdsConstantSms.G_NATIVEADS_LANGUAGE_ACTIVITY
                ) { nativeAd -> languageNativeAdLoaded0(nativeAd) }
            } else if (AdsConstantSms.Can_Show_Small_Native_Languageact == "yes") {
                Log.d("lanugage---", "splash---dddd")
                AdsLoadedSms.isLanguageLoadingInSplash = true
                AdsLoadedSms.loadGoogleNativeAd(
                    tmpActivity,
                    AdsConstantSms.G_NATIVEADS_LANGUAGE_ACTIVITY
                ) { nativeAd -> languageNativeAdLoaded1(nativeAd) }
            }


        }
    }
}
