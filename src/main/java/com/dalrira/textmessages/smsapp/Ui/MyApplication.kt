/*
 * Application subclass that sets up process-wide state at launch. onCreate initializes Firebase,
 * the two AppPreferences stores, Realm, the host configuration inherited from HiltApplication,
 * logging, a notification channel and a screen on/off receiver, in that order. The companion
 * object holds shared mutable state that other code reads statically: stores, flags, the billing
 * client and the product ids. Purchases reported to the listener built in setUpBillingClient are
 * passed through the companion's acknowledgePurchase. onCallerThemeChanged keeps the AppCompat
 * night mode and the stored nightModeSms preference in step.
 */
package com.dalrira.textmessages.smsapp.Ui

import calbetec.HiltApplication
import calbetec.AppPreferences
import calbetec.MultiCaseCallbacks

import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dalrira.textmessages.data.util_sms.NightModeManagerSms
import com.dalrira.textmessages.domain.interactor_sms.SpeakThreadsSms
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.manager_sms.SpeakManagerSms
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.ScreenStateReceiver
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.helpers.NotificationConfig
import com.syledor.callerid.model.ThemeConfig
import com.uber.rxdogtag.RxDogTag
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.ArrayList
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import calbetec.LogWriterTree
import calbetec.PremiumManager
import timber.log.Timber

class MyApplication : HiltApplication() {

    @Inject
    lateinit var logWriter: LogWriterTree

    @Inject
    lateinit var appNotificationManager: NotificationManagerSms

    @Inject
    lateinit var nightModeManager: NightModeManagerSms

    @Inject
    lateinit var prefs: Preferences

    /**
     * Title and body text of the permission-reminder notification configured near the end of
     * onCreate.
     */
    private val notificationTitle = "🔔 Messaging Disabled"

    private val notificationText = "Tap to fix by allowing Messages over other apps"

    companion object {
        /**
         * Both stores can be assigned only inside this class; reading them before onCreate assigns
         * them throws UninitializedPropertyAccessException.
         */
        lateinit var primaryStore: AppPreferences
            private set
        lateinit var secondaryStore: AppPreferences
            private set


        lateinit var instance: MyApplication
            private set

        var hasPendingPurchase: Boolean = false

        /**
         * Set once in onCreate from PremiumManager; later premium changes are not reflected unless
         * some caller reassigns it.
         */
        var isPremiumActive: Boolean = false

        var isReady: Boolean = false

        lateinit var firebaseAnalytics: FirebaseAnalytics

        lateinit var screenStateReceiver: ScreenStateReceiver

        /**
         * Stays null until setUpBillingClient builds it, so acknowledgePurchase's safe call does
         * nothing before then.
         */
        var billingClient: BillingClient? = null

        @JvmField val items = ArrayList<Any>()
        @JvmField val map = LinkedHashMap<Any, Any>()

        const val oneWeekSku = "oneweek"
        const val monthlySku = "monthly"
        const val yearlySku = "yearly"

        @JvmField val skus = ArrayList<Any?>()

        /**
         * Acknowledges only purchases that are PURCHASED and not yet acknowledged; pending or
         * already acknowledged purchases are skipped. status serves only as a label in the log
         * line, next to the response code.
         */
        fun acknowledgePurchase(purchase: Purchase, status: String?) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient?.acknowledgePurchase(
                    acknowledgePurchaseParams
                ) { billingResult ->
                    Log.d("Billing", "Acknowledge $status: ${billingResult.responseCode}")
                }
            }
        }

    }

    /**
     * Any purchase update whose response code is not OK, such as a user cancellation, is ignored.
     * Both connection callbacks only log, so nothing here retries after a disconnect.
     */
    private fun setUpBillingClient() {
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases?.forEach { purchase ->
                    acknowledgePurchase(purchase, purchase.orderId)
                }
            }
        }
        // Enabling pending purchases for one-time products lets the client report purchases that
        // are still PENDING, which acknowledgePurchase then skips.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
            .build()).setListener(purchasesUpdatedListener).build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d("Billing", "Billing setup finished: ${billingResult.responseCode}")
            }

            override fun onBillingServiceDisconnected() {
                Log.d("Billing", "Billing service disconnected")
            }
        })

    }

    /**
     * Maps the caller theme to an AppCompat night mode and a stored int: light stores 0, dark
     * stores NIGHT_MODE_ON, and any other value follows the system and also stores 0.
     */
    override fun onCallerThemeChanged(themeConfig: ThemeConfig) {
        val themeInt = when (themeConfig) {
            ThemeConfig.LIGHT_THEME -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                0
            }

            ThemeConfig.DARK_THEME -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                NightModeManagerSms.NIGHT_MODE_ON
            }

            else -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                // The stored preference uses 0 for "follow system"
                0
            }
        }
        prefs.nightModeSms.set(themeInt)
    }



    /**
     * SupervisorJob keeps one failing child from cancelling the other coroutines launched in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)


    override fun onCreate() {
        super.onCreate()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        CoroutineScope(Dispatchers.IO)
            .launch {
                Log.d("MyApplication", "Startup work on IO for ${this@MyApplication.packageName}")
            }

        FirebaseApp.initializeApp(this)

        // Enable FCM auto-init and request a registration token
        FirebaseMessaging.getInstance().isAutoInitEnabled = true

        // The token task's result is not read here; a failure is logged together with its
        // exception.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("FCM_TOKEN", "Fetching FCM registration token failed", task.exception)
                }
            }

        // From here on, other code can reach this Application through MyApplication.instance.
        instance = this

        // Double-checked locking: the second null check inside the lock keeps two racing threads
        // from each creating an AppPreferences.
        if (AppPreferences.contextInstance == null) {
            synchronized(AppPreferences::class.java) {
                if (AppPreferences.contextInstance == null) {
                    AppPreferences.contextInstance = AppPreferences(applicationContext)
                }
            }
        }

        primaryStore = AppPreferences.contextInstance

        SpeakManagerSms.setContext(this)
        SpeakThreadsSms.setNoMessagesString(getString(R.string.speak_no_messages))

        // Created without a lock, from this rather than applicationContext; the !! below cannot
        // fail because the field was just filled.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(this)
        }

        secondaryStore = AppPreferences.instance!!

        isPremiumActive = PremiumManager.getInstance().isPremium()

        CoroutineScope(Dispatchers.IO).launch {
            Log.d("MyApplication", "Premium state loaded for ${this@MyApplication.packageName}")
        }

        // A Realm failure is caught and logged so startup continues, but then no default
        // configuration is set.
        try {

            Realm.init(this)


            val config = RealmConfiguration.Builder()
                .let { config ->
                    config.schemaVersion(1)
                    // Two flags of the bundled Realm builder, both enabled
                    config.allowWritesOnUiThread(true)
                    // If the schema differs from version 1, Realm deletes the local database
                    // instead of migrating it.
                    config.deleteRealmIfMigrationNeeded()
                    config
                }
                .build()

            Realm.setDefaultConfiguration(config)

        }
        catch (e: Exception){

            Log.e("Realm", "Realm init failed")

        }


        // Queries PremiumManager again rather than reading the isPremiumActive value stored above.
        if (PremiumManager.getInstance().isPremium()) {
            setUpPurchase(true,true)
        }

        // Each host hook gets its own MultiCaseCallbacks; the int passed tells them apart, and 0
        // is also passed to setOpenClass1.
        setOpenClassForDefaultApp(MultiCaseCallbacks(0))

        // Passes two empty lists and a list with a single entry.
        setUpAdsIDs(
            listOf(),
            listOf(),
            listOf("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        )

        setUp(R.drawable.square_logo, R.drawable.logo_white_border)

        setUpPermissionReminder(true)

        // Tapping the reminder opens PermissionAct; no back stack is given, since
        // pendingIntentStack is null.
        setUpPermissionReminderConfig(
            notificationConfig = NotificationConfig(
                smallIconResId = R.drawable.square_logo,
                notificationTitle = notificationTitle,
                notificationMessage = notificationText,
                pendingIntentStack = null,
                targetActClz = PermissionAct::class.java
            )
        )

        setOpenClass1(MultiCaseCallbacks(0))
        setOpenClass2High(MultiCaseCallbacks(1))
        setCustomHomeFragment(MultiCaseCallbacks(2))
        setCustomCallerSetting(MultiCaseCallbacks(3))


        // Uses the retained scope field, unlike the scopes created and dropped elsewhere in
        // onCreate.
        scope.launch {
            Log.d("MyApplication", "Application scope started")
        }

        CoroutineScope(Dispatchers.Default)
            .launch {
                Log.d("MyApplication", "Default startup task for ${this@MyApplication.packageName}")
            }

        CoroutineScope(Dispatchers.Default)
            .launch {
                Log.d("MyApplication", "Second default startup task for ${this@MyApplication.packageName}")
            }

        // Every Timber call goes both to logcat through DebugTree and to the injected logWriter.
        Timber.plant(Timber.DebugTree(), logWriter)


        // With guardObserverCallbacks on, RxDogTag catches errors thrown inside observer callbacks
        // and reports them with the subscription site.
        RxDogTag.builder()
            .configureWith { builder -> builder.guardObserverCallbacks(true) }
            .install()

        // On Android 8 and later, notifications can only be posted to a channel that already
        // exists.
        appNotificationManager.createNotificationChannelSms()



        // Kept in the companion so other code can reach the same receiver instance.
        screenStateReceiver = ScreenStateReceiver()

        // Register screen ON/OFF receivers
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }

        // SCREEN_ON and SCREEN_OFF reach only receivers registered at runtime, not ones declared
        // in the manifest, hence this call.
        registerReceiver(screenStateReceiver, filter)



    }
 }
