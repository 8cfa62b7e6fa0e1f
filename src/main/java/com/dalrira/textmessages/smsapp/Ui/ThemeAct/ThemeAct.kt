package com.dalrira.textmessages.smsapp.Ui.ThemeAct

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import calbetec.PremiumManager
import calbetec.NightModeSelector

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.GoogleInterstitialAdsSms
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms
import com.dalrira.textmessages.smsapp.Ads.extensions.gone
import com.dalrira.textmessages.smsapp.Ads.extensions.visible
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct

import calbetec.ActionRunnable3
import calbetec.ActivityInjector2
import calbetec.ThemeBinding
import calbetec.AnalyticsLogger
import calbetec.BackPressCallback
import calbetec.ClickDispatcher2
import calbetec.ContextInjector
import calbetec.MessageDispatcher
import calbetec.MoreAppClickListener
import calbetec.MultiCaseCallbacks
import calbetec.NativeBannerAdBinder
import calbetec.NativeBannerAdListener
import calbetec.PremiumBottomSheet
import calbetec.SelectionEvent
import calbetec.ThemeAdapter
import calbetec.ThemeGroupClickListener

class ThemeAct : ActivityInjector2(10) {

    /**
     * Static utility methods for ThemeAct
     */
    companion object {
        /**
         * Launches an external URL with app open ad prevention
         * Sets flag to prevent app open ad from interfering with URL intent
         * On ActivityNotFoundException the same intent is offered through a chooser
         */
        fun openUrl(activity: Activity, url: String) {
            // Prevent app open ad from showing when leaving activity
            AppOpenAds.isShowingAd = true

            // The app open ad flag is set before leaving for the viewer, so returning does not
            // trigger one. In this class, onResume clears it again unless the dialog is showing.
            try {
                // Attempt to open URL directly
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // No app found, offer the same view intent through a chooser
                e.printStackTrace()
                activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null))
            }
        }
    }

    /** View binding for activity layout */
    lateinit var binding: ThemeBinding

    // View references for native ad components
    var adTextView: TextView? = null
    var nativeBannerLayout: RelativeLayout? = null
    var shimmerAdLayout: ShimmerFrameLayout? = null
    var nativeBannerFrame: FrameLayout? = null

    init {
        // Inject dependencies once a context is available
        injected = false
        addOnContextAvailableListener(ContextInjector(this, 14))
    }

    /**
     * Activity lifecycle method - initializes theme selection interface
     * Sets up theme options, native ads, and click listeners
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_theme, null, false)

        // Looks up a required child view of the layout, failing when it is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T {
            // This fails at inflation time and names the missing resource, rather than surfacing
            // later as a null view.
            return root.findViewById<View>(id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )
        }

        // Some lookups are made only to check that the view exists. Their results are not kept.
        requireView<ConstraintLayout>(R.id.clAdView)
        requireView<ConstraintLayout>(R.id.constraintLayout2)
        val flNativeBanner = requireView<FrameLayout>(R.id.flNativeBanner)
        val imgBack = requireView<ImageView>(R.id.img_back)
        val imgDark = requireView<ImageView>(R.id.img_Dark)
        val imgLight = requireView<ImageView>(R.id.img_light)
        val loutDark = requireView<LinearLayout>(R.id.lout_dark)
        val loutLight = requireView<LinearLayout>(R.id.lout_light)
        // The layout root must be a RelativeLayout, or this cast throws.
        val rootLayout = root as RelativeLayout
        val recyclerThemes = requireView<RecyclerView>(R.id.recyclerThemes)
        requireView<RelativeLayout>(R.id.rlNativeBanner)
        requireView<ShimmerFrameLayout>(R.id.shimmerLayoutAd)
        requireView<TextView>(R.id.tvAdText)
        // AdSession takes its views by position. Swapping two arguments of the same type still
        // compiles but binds the wrong view.
        binding = ThemeBinding(rootLayout, flNativeBanner, imgBack, imgDark, imgLight, loutDark, loutLight, recyclerThemes)
        setContentView(binding.root)

        // Configure edge-to-edge layout padding
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.mainTheme)) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The padding takes the system-bar insets on all four sides. Returning CONSUMED stops
            // the same insets being applied again by child views.
            view.updatePadding(insets.left, insets.top, insets.right, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Log screen view
        Log.e("Message", "theme_act_oncreate")
        val bundle = Bundle()
        // This throws if firebaseAnalytics has not been set before this activity is created.
        MyApplication.firebaseAnalytics!!.logEvent("theme_act_oncreate", bundle)

        // Show interstitial ad if user is not premium
        if (PremiumManager.getInstance().isPremium().not()) {
            GoogleInterstitialAdsSms.googleInterstitialShow(this, "ThemeAct_OnCreate")
        }

        // Initialize native banner ad elements
        val clAdView = findViewById<ConstraintLayout>(R.id.clAdView)
        nativeBannerLayout = findViewById(R.id.rlNativeBanner)
        adTextView = findViewById(R.id.tvAdText)
        shimmerAdLayout = findViewById(R.id.shimmerLayoutAd)
        nativeBannerFrame = findViewById(R.id.flNativeBanner)

        // Load and display native banner ads if configured
        if (PremiumManager.getInstance().isPremium().not()) {
            // The config flags count as enabled only for the exact string "yes". Any other value,
            // including a different case, turns the banner off.
            if (AdsConstantSms.Can_Show_Native_Banner_ThemeAct == "yes") {
                // Check if only promotional app ads should be shown
                val showOnlyPromoAds =
                    AdsConstantSms.Show_Only_More_App_N_Banner_Ads == "yes"

                if (showOnlyPromoAds) {
                    // Show promotional app ad instead of Google Ad
                    if (AdsConstantSms.moreAppDataList.size > 0) {
                        // The non-null assertions rely on the findViewById calls above, which find
                        // the same ids already checked by requireView.
                        showMoreAppBanner(this, nativeBannerFrame!!, shimmerAdLayout!!)
                    } else {
                        // No promotional apps available: post to the shimmer and show the ad text
                        shimmerAdLayout?.post(ActionRunnable3(this, 24))
                        adTextView?.visible()
                    }
                } else {
                    // Load regular Google Native Banner Ad
                    loadNativeAd(
                        this,
                        AdsConstantSms.G_NATIVE_BANNER_THEME_ACTIVITY,
                        adTextView!!,
                        nativeBannerFrame!!,
                        shimmerAdLayout!!
                    )
                }
            } else {
                // Hide native ad container if not configured
                nativeBannerLayout?.gone()
            }
        } else {
            // Hide ad container if user is premium
            nativeBannerLayout?.gone()
        }

        // Apply theme-specific styling based on current night mode setting
        val nightMode: Int = userPreferences.nightModeSms.get()
        // Modes 0, 2, 3, 4 and 5 count as light and 1, 6, 7, 8 and 9 as dark. Any other value
        // matches neither branch, so neither option is tinted, and the theme list below then falls
        // to its dark branch.
        when (nightMode) {
            0, 2, 3, 4, 5 -> {
                // Light theme selected - highlight the light option
                binding.lightTab.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.call_theme_primary_light))
                binding.lightIcon.imageTintList =
                    ColorStateList.valueOf((ContextCompat.getColor(this, R.color.white)))
                binding.darkIcon.imageTintList =
                    ColorStateList.valueOf((ContextCompat.getColor(this, R.color.black)))

                // Use theme-resolved color for item background
                val typedValue = TypedValue()
                // The result is read as a color from data, so lanitem_bg must resolve to a color
                // value in every theme this activity runs under.
                theme.resolveAttribute(R.attr.lanitem_bg, typedValue, true)
                val color = typedValue.data
                binding.darkTab.backgroundTintList =
                    ColorStateList.valueOf(color)
            }

            // This mirrors the light branch with the two option backgrounds swapped. Both icons
            // are tinted white here, while the light branch tints one of them black.
            1, 6, 7, 8, 9 -> {
                // Dark theme selected - highlight the dark option
                binding.darkTab.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.call_theme_primary_light))
                binding.lightIcon.imageTintList =
                    ColorStateList.valueOf((ContextCompat.getColor(this, R.color.white)))
                binding.darkIcon.imageTintList =
                    ColorStateList.valueOf((ContextCompat.getColor(this, R.color.white)))

                // Use theme-resolved color for item background
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.lanitem_bg, typedValue, true)
                val color = typedValue.data
                binding.lightTab.backgroundTintList =
                    ColorStateList.valueOf(color)
            }
        }

        // Configure theme options based on night mode type
        val iconList =
            if (nightMode == 0 || nightMode == 2 || nightMode == 3 || nightMode == 4 || nightMode == 5) {
                // Light mode theme options
                listOf(
                    SelectionEvent(0, getString(R.string.light), R.drawable.bgg_white_theme),
                    SelectionEvent(3, getString(R.string.snowfall), R.drawable.bgg_snowfall),
                    SelectionEvent(5, getString(R.string.autumn), R.drawable.bgg_autumn),
                    SelectionEvent(2, getString(R.string.snowy_fun), R.drawable.bgg_snowy_fun),
                    SelectionEvent(4, getString(R.string.mint_meadow), R.drawable.bgg_mint_meadow)
                )
            } else {
                // Dark mode theme options
                listOf(
                    SelectionEvent(1, getString(R.string.dark), R.drawable.bgg_black_theme),
                    SelectionEvent(8, getString(R.string.midnight_teal), R.drawable.bgg_midnight_teal),
                    SelectionEvent(9, getString(R.string.moonlit_valley), R.drawable.bgg_moonlit_valley),
                    SelectionEvent(6, getString(R.string.twilight_valley), R.drawable.bgg_twilight_valley),
                    SelectionEvent(7, getString(R.string.desert_night), R.drawable.bgg_desert_night)
                )
            }

        // Setup theme selection RecyclerView with grid layout
        binding.themeList.layoutManager = GridLayoutManager(this, 2)
        // The adapter receives the current mode alongside the list it shows. Theme ids in the list
        // are not in display order (light shows 0, 3, 5, 2, 4).
        val adapter = ThemeAdapter(iconList, nightMode, NightModeSelector(this, 0))
        binding.themeList.adapter = adapter

        // Setup back arrow click handling
        binding.backButton.setOnClickListener(ClickDispatcher2(this, 24))

        // Handle back button press
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 6))

        // Setup click listeners for the light and dark theme options
        binding.lightTab.setOnClickListener(ThemeGroupClickListener(this, nightMode, 0))

        // The third argument picks the option: 0 for light and 1 for dark. Both listeners receive
        // the mode that was current when the screen was built.
        binding.darkTab.setOnClickListener(ThemeGroupClickListener(this, nightMode, 1))
    }

    /**
     * Loads a Google Native Banner Ad into the given container
     */
    fun loadNativeAd(
        context: ThemeAct,
        AppsAdid: String,
        tvAdText: TextView,
        flNativeBanner: FrameLayout,
        shimmerLayoutAd: ShimmerFrameLayout
    ) {
        // Initialize ad loader with ad ID from configuration
        val adLoader: AdLoader = AdLoader.Builder(context, AppsAdid)
            .forNativeAd(NativeBannerAdBinder(tvAdText, shimmerLayoutAd, this, context, flNativeBanner))
            .withAdListener(NativeBannerAdListener(context, this, flNativeBanner, shimmerLayoutAd, tvAdText, AppsAdid))
            .build()
        // Load ad with request parameters
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Displays promotional app banner ad from configured list
     * Cycles through promotional apps on each call
     * Sets click listeners for icon, name, description and CTA
     */
    fun showMoreAppBanner(
        context: ThemeAct,
        flNativeBanner: FrameLayout,
        shimmerLayoutAd: ShimmerFrameLayout
    ) {
        // Hide shimmer animating ad placeholder
        shimmerLayoutAd.setVisibility(View.GONE)

        // Skip if activity is finishing or destroyed
        if (context.isFinishing || context.isDestroyed) return

        // Cannot show promotional ad without app data available
        if (AdsConstantSms.moreAppDataList.isEmpty()) return

        // Inflate promotional app banner layout
        val unifiedNativeAdView: View = context.layoutInflater.inflate(
            R.layout.google_native_banner_ad_view_60_clone,
            context.findViewById<ViewGroup>(R.id.nativeAd),
            false
        )

        // Get references to promotional app ad components
        val adIconClone: ImageView = unifiedNativeAdView.findViewById(R.id.adIconClone)
        val adNameClone: TextView = unifiedNativeAdView.findViewById(R.id.adNameClone)
        val adBodyClone: TextView = unifiedNativeAdView.findViewById(R.id.adBodyClone)
        val adCallToActionClone: TextView = unifiedNativeAdView.findViewById(R.id.adCallToActionClone)

        // Display promotional ad container and add layout
        flNativeBanner.removeAllViews()
        // Clearing first means repeated calls replace the banner instead of stacking copies in the
        // frame.
        flNativeBanner.addView(unifiedNativeAdView)

        // Cycle through promotional apps by incrementing counter
        AdsConstantSms.adCounter += 1
        // The counter is advanced before it is read and wraps to 0 when it reaches the list size,
        // so each call shows the next app. With three apps and a counter of 2, it becomes 3,
        // resets to 0, and the first app is shown. Starting from 0, the first banner shows index
        // 1.
        if (AdsConstantSms.moreAppDataList.size == AdsConstantSms.adCounter) {
            AdsConstantSms.adCounter = 0
        }

        // Populate promotional ad with current app data
        val thisAdCounter = AdsConstantSms.adCounter
        // The application context is passed to Glide, so the image load is not tied to this
        // activity's lifecycle.
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(AdsConstantSms.moreAppDataList[thisAdCounter].appIcon)
            .into(adIconClone)
        adNameClone.text = AdsConstantSms.moreAppDataList[thisAdCounter].appName
        adBodyClone.text = AdsConstantSms.moreAppDataList[thisAdCounter].appDescription
        adCallToActionClone.text = context.getString(R.string.install)

        // Setup click listeners on each part of the banner
        adIconClone.setOnClickListener(
            MoreAppClickListener(
                this,
                context,
                thisAdCounter,
                0
            )
        )

        // The last listener argument identifies which part of the banner was tapped: 0 for the
        // icon, 1 for the name, 2 for the body and 3 for the call to action.
        adNameClone.setOnClickListener(
            MoreAppClickListener(
                this,
                context,
                thisAdCounter,
                1
            )
        )

        adBodyClone.setOnClickListener(
            MoreAppClickListener(
                this,
                context,
                thisAdCounter,
                2
            )
        )

        adCallToActionClone.setOnClickListener(
            MoreAppClickListener(
                this,
                context,
                thisAdCounter,
                3
            )
        )

        Log.e("ThemeAct", "MoreAppNativeBannerAd_load")
    }

    /**
     * Activity lifecycle method - called when activity goes to the background
     * If the dialog is showing, keeps the app open ad from interfering
     */
    override fun onPause() {
        super.onPause()

        // Check if the dialog is showing - if so, suppress app open ad
        val bottomSheet = PremiumBottomSheet.dialog
        // onPause only ever sets the flag. Clearing it is left to onResume.
        if (bottomSheet?.isShowing == true) {
            // Prevent app open ad from displaying while the dialog is visible
            AppOpenAds.isShowingAd = true
        }
    }

    /**
     * Activity lifecycle method - called when activity resumes from background
     * Logs screen metrics and manages app open ad state
     * Checks if the dialog is showing - if so, suppresses ad display
     */
    override fun onResume() {
        super.onResume()

        // Log theme activation on resume for analytics
        Log.e("Message", "theme_act_onresume")
        // This runs on every resume, including the first one right after onCreate logged
        // theme_act_oncreate.
        AnalyticsLogger.logFirebaseEvent(MyApplication.firebaseAnalytics, "theme_act_onresume")

        // Check if the dialog is showing
        val bottomSheet = PremiumBottomSheet.dialog
        // Resuming with the dialog still open keeps app open ads suppressed. Otherwise the flag
        // set by onPause or openUrl is cleared here.
        if (bottomSheet?.isShowing == true) {
            // Prevent app open ad from showing while the dialog is visible
            AppOpenAds.isShowingAd = true
        } else {
            // App is in foreground normally - allow app open ads
            AppOpenAds.isShowingAd = false
        }

        // Register a main-thread handler with the main activity
        MainAct.handlerdata = (
            Handler(
                Looper.getMainLooper(),
                MessageDispatcher(this, 6)
            )
        )
    }
}
