/*
 * Runs the launch screen as a polling loop on the main thread. onCreate resets the shared static
 * flags, starts ads, remote config and, for non-premium users, the interstitial load, then posts
 * waitStep every 250 ms. Each step shows the loaded interstitial once, keeps waiting, or calls
 * route. It routes when the ad is not wanted, has failed, or 8 s have passed, and never before 1
 * s. route is the single exit: it marks the splash routed, stops the loop and posts the routing
 * dispatcher, and the ad's close also arrives there as message 3.
 */
package com.dalrira.textmessages.smsapp.Ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.GoogleInterstitialAdsSms;
import com.dalrira.textmessages.smsapp.Ads.Firebasegetdata_sms.RemoteConfigManagerSms;
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.R;
import com.google.android.gms.ads.MobileAds;

import calbetec.ActivityInjector2;
import calbetec.AdsInitListener;
import calbetec.AnalyticsLogger;
import calbetec.ContextInjector;
import calbetec.PremiumManager;
import calbetec.RunnableDispatcher;

/**
 * The launcher. It counts the app opens (app_open_prefs/open_count, which RunnableDispatcher case 15 reads for the
 * purchase screen on opens 3, 6 and 9), starts MobileAds (AdsInitListener kind 1 preloads the language native ad on
 * the first run), starts the remote config fetch (whose result may raise the forced-update dialog), and, for a user
 * who is not premium, loads the first-time interstitial. When that ad has been shown and closed (message 3 on
 * {@link #mainHandler}), or has failed to load ({@link #isSplashInterShown}), or the wait has run out, or the user is
 * premium, it posts RunnableDispatcher case 15, which picks the next screen and finishes the splash.
 *
 * The statics are the flags the interstitial code (GoogleInterstitialAdsSms) sets while the splash waits.
 */
public class SplashAct extends ActivityInjector2 {

    /** True between onPause and onResume: the splash neither shows an ad nor moves on while in the background. */
    public static boolean isPaused;
    /** The first-time interstitial has loaded and waits to be shown. */
    public static boolean isInterLoaded;
    /** An interstitial is on screen (set on show, cleared on close). */
    public static boolean isAdsEnabled;
    /** The first-time interstitial failed to load: the splash goes on without it. */
    public static boolean isSplashInterShown;
    /** Set to TRUE by the routing step once the splash has chosen the next screen. */
    public static Boolean defaultFlag;
    /** The splash's handler; message 3 = the interstitial was closed, continue. Null while no splash is open. */
    public static Handler mainHandler;
    /** Ad unit id of the splash interstitial (the first-time unit). */
    public static String GOOGLE_INTER_IDS = AdsConstantSms.GOOGLE_INTER_FIRSTTIME;

    /** Longest wait for the interstitial before the splash moves on. */
    private static final long MAX_WAIT_MILLIS = 8000L;
    /** How often the wait checks the ad flags. */
    private static final long CHECK_MILLIS = 250L;
    /** Shortest time the splash stays up. */
    private static final long MIN_SHOW_MILLIS = 1000L;

    /** The remote config fetch of this splash; its appUpdateDialog is the forced-update dialog. */
    public RemoteConfigManagerSms remoteConfig;
    /** Preferences file whose "notiGrant" says the notification permission step is done (PermissionAct's file). */
    public final String prefGrantKey = "MyAppPrefGrantNoti";
    /** Preferences where the routing step stores "run" when it opens MainAct. */
    public SharedPreferences ratePrefs;

    /**
     * Uptime rather than wall time, so a clock change during the wait neither shortens nor
     * stretches it.
     */
    private long startedAt;
    private boolean adRequested;
    private boolean adShown;
    private boolean routed;

    /**
     * One shared Runnable, so removeCallbacks(waitStep) in route drops any step still queued.
     */
    private final Runnable waitStep = new Runnable() {
        @Override
        public void run() {
            checkProgress();
        }
    };

    public SplashAct() {
        super(9);
        addOnContextAvailableListener(new ContextInjector(this, 13));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "splash_act_oncreate");

        SharedPreferences openPrefs = getSharedPreferences("app_open_prefs", MODE_PRIVATE);
        // Counts this launch: the first launch stores 1, the third stores 3.
        int openCount = openPrefs.getInt("open_count", 0) + 1;
        openPrefs.edit().putInt("open_count", openCount).apply();
        ratePrefs = getSharedPreferences("rate_prefs", MODE_PRIVATE);

        // The statics outlive any one splash, so each new splash clears whatever the last one or
        // the ad code left before starting its own load.
        isPaused = false;
        isInterLoaded = false;
        isAdsEnabled = false;
        isSplashInterShown = false;
        defaultFlag = Boolean.FALSE;
        routed = false;
        adShown = false;
        // Built before the ad load starts, so the close message has a handler to reach.
        mainHandler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 3) {
                Log.e("SMS_Message_Inter__", "SplashAct interstitial closed");
                route();
                return true;
            }
            return false;
        });

        MobileAds.initialize(this, new AdsInitListener(this, 1));
        remoteConfig = new RemoteConfigManagerSms(this);

        // Premium users request no ad, which makes adDone true at the first check.
        adRequested = !PremiumManager.getInstance().isPremium();
        if (adRequested) {
            AdsConstantSms.firstTime_Inter_Close = true;
            GOOGLE_INTER_IDS = AdsConstantSms.GOOGLE_INTER_FIRSTTIME;
            GoogleInterstitialAdsSms.INSTANCE.googleInterstitial(this);
        }
        startedAt = SystemClock.uptimeMillis();
        mainHandler.postDelayed(waitStep, CHECK_MILLIS);
    }

    /** One step of the wait: show the loaded ad, or move on when there is nothing (more) to wait for. */
    private void checkProgress() {
        if (routed || isFinishing()) {
            return;
        }
        // While paused, or while an ad is on screen, the loop only re-posts. Elapsed time still
        // counts, so a splash that is in front again after 8 s moves on at the next check.
        if (isPaused || isAdsEnabled) {
            mainHandler.postDelayed(waitStep, CHECK_MILLIS);
            return;
        }
        long waited = SystemClock.uptimeMillis() - startedAt;
        // Shown at most once. adShown stays true, so later steps fall through to the timeout test.
        if (adRequested && isInterLoaded && !adShown) {
            adShown = true;
            GoogleInterstitialAdsSms.INSTANCE.googleInterstitialShow(this, "splash");
            // The close arrives as message 3; the wait goes on in case the ad never shows.
            mainHandler.postDelayed(waitStep, CHECK_MILLIS);
            return;
        }
        // Example: for a premium user adDone is true, but MIN_SHOW_MILLIS holds the route until
        // the step near 1000 ms. An ad that neither loads nor fails routes at the step near 8000
        // ms, about 32 checks in.
        boolean adDone = !adRequested || isSplashInterShown || waited >= MAX_WAIT_MILLIS;
        if (adDone && waited >= MIN_SHOW_MILLIS) {
            route();
        } else {
            mainHandler.postDelayed(waitStep, CHECK_MILLIS);
        }
    }

    /** Hands over to the routing step (RunnableDispatcher case 15), once. */
    private void route() {
        // Both the wait loop and message 3 land here, and the routed flag turns the second caller
        // into a no-op.
        if (routed || isFinishing()) {
            return;
        }
        routed = true;
        AdsConstantSms.firstTime_Inter_Close = false;
        mainHandler.removeCallbacks(waitStep);
        mainHandler.post(new RunnableDispatcher(this, 15));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The wait loop reads this and only re-posts while it is true.
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // A forced-update dialog keeps the splash open; coming back re-runs the routing step, which shows it again.
        if (routed && !isFinishing() && mainHandler != null) {
            mainHandler.post(new RunnableDispatcher(this, 15));
        }
    }

    @Override
    public void onDestroy() {
        // Drops any queued wait step, close message and routing post, so none of them runs against
        // a destroyed activity.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        mainHandler = null;
        super.onDestroy();
    }
}
