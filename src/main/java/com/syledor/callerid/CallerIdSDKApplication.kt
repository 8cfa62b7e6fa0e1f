/*
 * Application base that holds the settings a host app hands to the caller-ID module, and starts
 * the module's call-state service. Each setter only stores a value in a private field. The
 * read-only properties give the value back, and until the setter runs they give null, 0, false or
 * an empty list. onCreate starts the service at once when READ_PHONE_STATE is granted; otherwise a
 * lifecycle callback retries on every activity resume until it succeeds. Ad ids pass through
 * processLists, which drops blank entries.
 */
package com.syledor.callerid

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import calbetec.TaskRunnable7
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syledor.callerid.extensions.refreshLogDebug
import com.syledor.callerid.helpers.NotificationConfig
import com.syledor.callerid.model.ThemeConfig

/**
 * Application base of an app that carries the caller-ID module. The host app, in its onCreate,
 * tells the module its logos, its ad unit ids, which of its activities and fragments the caller-ID
 * screens open or embed, whether the user has paid, and the permission-reminder notification; the
 * module's screens read these back from here. onCallerThemeChanged lets the host follow the
 * caller theme.
 */
open class CallerIdSDKApplication : Application() {

    /** Names one of the host's activities (provide_2 gives its class). */
    fun interface ActivityClassProvider {
        /**
         * Called each time a screen needs the class, as openCallerIDSetting does, so a provider
         * may return a different class on each call.
         */
        fun provide_2(): Class<*>
    }

    /** Makes one of the host's fragments, anew on every call. */
    fun interface FragmentClassProvider {
        fun provide(): Fragment
    }

    /**
     * Each provider and setting keeps its default until the matching setter runs; the setters take
     * non-null providers, so nothing clears a provider once it is set.
     */
    private var mOpenClassForDefaultApp: ActivityClassProvider? = null
    private var mOpenClass1: ActivityClassProvider? = null
    private var mOpenClass2High: ActivityClassProvider? = null
    private var mCustomHomeFragment: FragmentClassProvider? = null
    private var mCustomCallerSetting: ActivityClassProvider? = null
    private var mAppLogo: Int = 0
    private var mAppLogoWhiteBorder: Int = 0
    /**
     * Once processLists has run, this always holds three lists, in first, second, third order;
     * before that it is empty.
     */
    private var mAdsIDs: List<List<String>> = emptyList()
    private var mPermissionReminderEnabled: Boolean = false
    private var mPermissionReminderConfig: NotificationConfig? = null
    private var mPurchased: Boolean = false
    private var mAdsRemoved: Boolean = false

    /** Activity the host named with setOpenClassForDefaultApp (its main activity in this app). */
    val openClassForDefaultApp: ActivityClassProvider? get() = mOpenClassForDefaultApp

    /** The host's main activity, opened from the caller-ID views. */
    val openClass1: ActivityClassProvider? get() = mOpenClass1

    /** Activity the host named with setOpenClass2High (its splash activity in this app). */
    val openClass2High: ActivityClassProvider? get() = mOpenClass2High

    /** Host fragment shown in the Home tab instead of the module's own content; null for none. */
    val customHomeFragment: FragmentClassProvider? get() = mCustomHomeFragment

    /** Host activity that holds the caller-ID settings. */
    val customCallerSetting: ActivityClassProvider? get() = mCustomCallerSetting

    /** Drawable id of the logo on the caller screens; 0 until setUp (then the app icon is used). */
    val appLogo: Int get() = mAppLogo

    /** Drawable id of the logo variant with a white border; 0 until setUp. */
    val appLogoWhiteBorder: Int get() = mAppLogoWhiteBorder

    /** Ad unit ids as setUpAdsIDs gave them: three lists, in order. */
    val adsIDs: List<List<String>> get() = mAdsIDs

    /** Whether the module reminds the user, by notification, of a missing permission. */
    val isPermissionReminderEnabled: Boolean get() = mPermissionReminderEnabled

    /** The permission-reminder notification; null until set up. */
    val permissionReminderConfig: NotificationConfig? get() = mPermissionReminderConfig

    /** Whether the user has paid (setUpPurchase). */
    val isPurchased: Boolean get() = mPurchased

    /** Whether the caller-ID screens show no ads (setUpPurchase). */
    val isAdsRemoved: Boolean get() = mAdsRemoved

    /**
     * Outcome of the caller screen's draw against prefsHelper.navigationShowRatio: true keeps the
     * navigation bar visible.
     */
    var isExecuteRandom: Boolean = false

    /** The full-screen call notification, which the caller screen cancels; null when unused. */
    var fullScreenNotifConfig: NotificationConfig? = null

    override fun onCreate() {
        super.onCreate()
        refreshLogDebug(this)
        // The module starts its own trigger: the call-state service runs once READ_PHONE_STATE is granted,
        // at the start or, when the user grants it later (the permission screen), as the next screen shows.
        if (!startTriggerIfAllowed()) {
            // The callback is registered only when the first check fails. It removes itself after
            // the first resume on which the service starts, so this path starts the service once.
            // While the permission stays denied, it checks again on every resume.
            registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
                override fun onActivityResumed(activity: Activity) {
                    if (startTriggerIfAllowed()) unregisterActivityLifecycleCallbacks(this)
                }
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }
    }

    /** Starts the call-state service when READ_PHONE_STATE is granted; says whether it did. */
    private fun startTriggerIfAllowed(): Boolean {
        // Without READ_PHONE_STATE nothing starts, and the caller keeps waiting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return false
        com.syledor.callerid.services.CIdLegacyForegroundService.start(this)
        return true
    }

    /** The logo id, as a call (same as appLogo). */
    @JvmName("appLogoResId")
    fun getAppLogo(): Int = appLogo

    /**
     * Because ActivityClassProvider is a fun interface, Kotlin callers can pass a lambda here.
     */
    fun setOpenClassForDefaultApp(provider: ActivityClassProvider) {
        mOpenClassForDefaultApp = provider
    }

    fun setOpenClass1(provider: ActivityClassProvider) {
        mOpenClass1 = provider
    }

    fun setOpenClass2High(provider: ActivityClassProvider) {
        mOpenClass2High = provider
    }

    fun setCustomHomeFragment(provider: FragmentClassProvider) {
        mCustomHomeFragment = provider
    }

    fun setCustomCallerSetting(provider: ActivityClassProvider) {
        mCustomCallerSetting = provider
    }

    /** The two logos of the caller screens (drawable ids). */
    fun setUp(@DrawableRes appLogo: Int, @DrawableRes appLogoWhiteBorder: Int) {
        mAppLogo = appLogo
        mAppLogoWhiteBorder = appLogoWhiteBorder
    }

    /** The ad unit ids of the caller-ID ads: three lists, kept in the order given. */
    fun setUpAdsIDs(firstIds: List<String>, secondIds: List<String>, thirdIds: List<String>) {
        // mAdsIDs is private and written only by processLists, whose parameters come in the same
        // order as this constructor's: first ids, this app, second ids, third ids.
        TaskRunnable7(firstIds, this, secondIds, thirdIds).run()
    }

    fun setUpPermissionReminder(enabled: Boolean) {
        mPermissionReminderEnabled = enabled
    }

    fun setUpPermissionReminderConfig(notificationConfig: NotificationConfig) {
        mPermissionReminderConfig = notificationConfig
    }

    /** The user's purchase: whether they paid, and whether that takes the caller-ID ads away. */
    fun setUpPurchase(isPurchased: Boolean, isAdsRemoved: Boolean) {
        // Both flags are stored as given; nothing here ties isAdsRemoved to isPurchased.
        mPurchased = isPurchased
        mAdsRemoved = isAdsRemoved
    }

    /** Called when the user picks another caller theme; the host may follow it. Does nothing here. */
    open fun onCallerThemeChanged(themeConfig: ThemeConfig) {
    }

    companion object {
        /** The Crashlytics instance once looked up (crashLog keeps it here). */
        @JvmField
        @Volatile
        var mFirebaseCrashlytics: FirebaseCrashlytics? = null

        /** Keeps the three ad-id lists on app, as copies with blank ids left out. */
        @JvmStatic
        fun processLists(
            firstIds: List<String>,
            app: CallerIdSDKApplication,
            secondIds: List<String>,
            thirdIds: List<String>
        ) {
            // Example: firstIds of "a", " " and "" keeps only "a". A list of only blanks still
            // stays as an empty list, so adsIDs keeps three entries and its positions still mean
            // first, second and third.
            app.mAdsIDs = listOf(firstIds, secondIds, thirdIds).map { ids -> ids.filter { it.isNotBlank() } }
        }
    }
}
