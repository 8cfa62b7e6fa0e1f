/*
 * Shows a caller screen after a call, with header labels filled from the launching intent, a
 * four-tab pager and one ad slot. onCreate reads the intent extras and fills the labels, looks up
 * a contact name, builds the pager and tabs, and calls setUpAds. setUpAds picks a layout from
 * getCurrentAdsType: big native, native or adaptive banner. It shows a shimmer placeholder, then
 * either renders the ad cached in AdsState, hides the slot when there is no ad and no network, or
 * asks AdsState to load one. The load result comes back through the CallerAdsListener methods,
 * which is why the activity joins AdsState.listeners and leaves it in onDestroy. Back, home,
 * recents and the action layout all finish the screen, and the back path also cancels the
 * full-screen notification when the screen was opened from one.
 */
package com.syledor.callerid.ui.activity

import androidx.core.content.ContextCompat
import calbetec.CallerScreenViews
import androidx.core.view.ViewCompat

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayoutMediator
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.ads.helpers.CallerIdAds.CallerAdsListener
import com.syledor.callerid.extensions.beGone
import com.syledor.callerid.extensions.beGoneIf
import com.syledor.callerid.extensions.beInvisible
import com.syledor.callerid.extensions.beVisible
import com.syledor.callerid.extensions.forceLtr
import com.syledor.callerid.extensions.getContactNameFromNumber
import com.syledor.callerid.extensions.getCurrentAdsType
import com.syledor.callerid.extensions.getDefaultAppIcon
import com.syledor.callerid.extensions.getDpToPx
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.extensions.getScreenHeight
import com.syledor.callerid.extensions.getScreenWidthPx
import com.syledor.callerid.extensions.hideSysNavigationBar
import com.syledor.callerid.extensions.logDebug
import com.syledor.callerid.extensions.logEventE
import com.syledor.callerid.extensions.refreshCurrentAdsType
import com.syledor.callerid.extensions.refreshLogDebug
import com.syledor.callerid.extensions.resolveThemeColor
import com.syledor.callerid.extensions.setSingleClickListener
import com.syledor.callerid.helpers.CallerAdsManager
import com.syledor.callerid.helpers.CallerIdActivityStateTracker
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.helpers.CallerNetStatusManager
import com.syledor.callerid.helpers.Constant
import com.syledor.callerid.helpers.HomeKeyWatcher
import com.syledor.callerid.services.NotificationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import calbetec.AdsState
import calbetec.BannerAdViews
import calbetec.CallThemeFragment
import calbetec.CallerIdPagerAdapter
import calbetec.CallerThemeActivity
import calbetec.Dimens
import calbetec.HomeFragment
import calbetec.InsetPaddingListener
import calbetec.LayoutViewHolder
import calbetec.MainThreadRunnable
import calbetec.MenuFragment
import calbetec.NativeAdViews
import calbetec.ReminderFragment
import calbetec.ShimmerPair
import calbetec.UiDimens
import calbetec.ViewFinder
import calbetec.ViewTriple
import calbetec.WindowHelper
import kotlin.math.roundToInt

/**
 * The activity is both the ad callback target and the home/recents listener. It keeps the ad views
 * it builds in mNativeAdViews or mBannerAdViews so that the later callbacks can swap the shimmer
 * placeholder for the real ad in the same containers.
 */
class CallerIdActivity : CallerThemeActivity(), CallerAdsListener,
    HomeKeyWatcher.OnHomeAndRecentsListener {

    /**
     * These fields are public, so other code can park fragment instances here. onDestroy nulls all
     * four, so no fragment reference held by these fields outlives the activity.
     */
    var mCachedReminderFrag: ReminderFragment? = null
    var mAdsHolderFragment: CallThemeFragment? = null
    var mCachedMenuFragment: MenuFragment? = null
    var mCachedHomeFragment: HomeFragment? = null

    /**
     * The binding is inflated once, on first access, which is the setContentView call in onCreate.
     * setUpAds and every ad callback read views from this same instance, so none of them may run
     * before onCreate has touched it.
     */
    private val binding by lazy {
        CallerScreenViews.inflate(layoutInflater)
    }
    /**
     * Limits setUpAds' fallback branch to a single refresh-and-retry. Without it, an ad type that
     * stays unknown after refreshCurrentAdsType would make setUpAds call itself endlessly.
     * onCreate sets it back to false after its first setUpAds call.
     */
    var mIsAlreadyRefreshed = false

    private var mHomeKeyWatcher: HomeKeyWatcher? = null

    /**
     * The extra is read once, on first access, trying getStringExtra and then the extras bundle.
     * The value is null when neither lookup finds it. The later code treats null, empty and
     * "Unknown" alike as a private number.
     */
    private val mPhoneNumber by lazy {
        intent.getStringExtra(Constant.PHONE_NUMBER)
            ?: intent.extras?.getString(Constant.PHONE_NUMBER)
    }

    /**
     * This is compared with "fullScreenNotif" in onCreate, in the back callback and in the action
     * layout's click handler. Only that value makes them cancel the full-screen notification. Null
     * or any other value skips the cancel.
     */
    private val mNotificationType by lazy {
        intent.getStringExtra(Constant.INTENT_NOTIFICATION_TYPE)
            ?: intent.extras?.getString(Constant.INTENT_NOTIFICATION_TYPE)
    }

    private val mTitleText by lazy {
        intent.getStringExtra(Constant.TITLE)
            ?: intent.extras?.getString(Constant.TITLE)
    }

    private val mSubtitleText by lazy {
        intent.getStringExtra(Constant.SUBTITLE)
            ?: intent.extras?.getString(Constant.SUBTITLE)
    }

    private val mFooterText by lazy {
        intent.getStringExtra(Constant.FOOTER_TEXT)
            ?: intent.extras?.getString(Constant.FOOTER_TEXT)
    }

    private var mBannerAdViews: BannerAdViews? = null
    private var mNativeAdViews: NativeAdViews? = null

    /**
     * The callback is enabled from construction, so once registered in onCreate it takes every
     * back press, including the ones forwarded by onHomePressed and onRecentsPressed. It sets the
     * logo and cancels the notification inside guarded blocks, then always calls finish, so
     * neither failure can keep the screen open.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The safe cast yields null when the application is not a CallerIdSDKApplication. In
            // that case resId is null too, so the default icon is used and the notification cancel
            // is skipped.
            val mApp = application as? CallerIdSDKApplication
            try {
                val resId = mApp?.appLogo
                // An id of 0 is treated like a missing logo, so the default app icon from
                // getDefaultAppIcon is used. If that also returns null, the image view is left
                // unchanged.
                if (resId == null || resId == 0) {
                    getDefaultAppIcon(this@CallerIdActivity)?.let {
                        binding.imageView.setImageDrawable(
                            it
                        )
                    }
                } else {
                    // A non-zero id can still point at no resource, and setImageResource then
                    // throws Resources.NotFoundException. Catching it here falls back to the
                    // default icon instead of dropping into the outer catch, which would leave the
                    // image unchanged.
                    try {
                        binding.imageView.setImageResource(resId)
                    } catch (ex: Resources.NotFoundException) {
                        getDefaultAppIcon(this@CallerIdActivity)?.let {
                            binding.imageView.setImageDrawable(
                                it
                            )
                        }
                    }
                }
            } catch (_: Exception) {
            }
            if (mNotificationType == "fullScreenNotif") {
                with(mApp?.fullScreenNotifConfig) {
                    // The cancel needs both a config on the application and granted notification
                    // permission. If either is missing, the notification is left alone and the
                    // screen still finishes.
                    if (this != null && CallerIdUtils.isNotificationPermissionGranted(this@CallerIdActivity)) {
                        NotificationService(this@CallerIdActivity).cancelNotificationById(
                            notificationId
                        )
                    }
                }
            }
            finish()
        }
    }

    /**
     * Creates the native holder only once and points it at the shared content views: adRoot,
     * spaceLayout, mainSpace, shimmerContainer and adContainer. The banner holder in setUpAds
     * binds the same containers. Later calls do nothing, so the theme colours below are applied
     * only on the first call.
     */
    private fun initNativeViews() {
        if (mNativeAdViews == null) {
            mNativeAdViews = NativeAdViews().apply {
                mShimmerEnabled = true
                rlMainGoogleNative = binding.contentBinding.adRoot
                flSpaceLayout = binding.contentBinding.spaceLayout
                spMain = binding.contentBinding.mainSpace
                flShimmerGoogleNative = binding.contentBinding.shimmerContainer
                flGoogleNative = binding.contentBinding.adContainer
            }
            binding.contentBinding.adRoot.setBackgroundColor(
                resolveThemeColor(this, R.attr.callThemeAdsBgColor)
            )
            binding.contentBinding.adLabel.setTextColor(
                resolveThemeColor(this, R.attr.callThemeAdsTextColorVariant)
            )
        }
    }

    /**
     * Can be called from any thread. The runnable is queued on the main looper and runs there
     * later, never inline in this call.
     */
    fun postOnMainThread() {
        Handler(Looper.getMainLooper()).post(MainThreadRunnable(this, 2))
    }

    /**
     * Reads the ad type once and configures a placeholder for it. It then follows one of three
     * paths: render the ad cached in AdsState, hide the slot when nothing is cached and the device
     * is offline, or start a load. Every path, including the recursive retry, ends by adding the
     * activity to AdsState.listeners.
     */
    fun setUpAds() {
        val adsType = getCurrentAdsType(this)
        logDebug("O_CID", "CallerIdActivity: setUpAds: adsType: $adsType")
        // Type 1 is the big native layout with media, 2 is the smaller native layout, and 3 is the
        // adaptive banner. Any other value falls to the refresh-once branch at the end.
        when (adsType) {
            1 -> {
                // Big native ad
                binding.contentBinding.adRoot.beInvisible()
                initNativeViews()
                mNativeAdViews?.apply {

                    rlMainGoogleNative.beGoneIf(false)

                    // Media height is a quarter-and-a-bit of the screen, floored at
                    // Dimens.DEFAULT_WIDTH_PX. For example, 2400 px / 4.5 = 533.3, and toInt gives
                    // 533 when that exceeds the floor.
                    val adaptiveHeight = getScreenHeight(this@CallerIdActivity) / 4.5f
                    // The height is typed as Number so either branch fits. The toInt calls below
                    // drop any fraction from the Float branch.
                    val height: Number = if (adaptiveHeight > Dimens.DEFAULT_WIDTH_PX) adaptiveHeight
                    else Dimens.DEFAULT_WIDTH_PX

                    // initNativeViews sets this flag to true, so the plain-spacer branch runs only
                    // if something else has cleared it.
                    if (mShimmerEnabled) {

                        flSpaceLayout.beGone()
                        flShimmerGoogleNative.beVisible()

                        // Inflating with a null root leaves the root without layout params. That
                        // is fine because it is added to a FrameLayout below, and the children
                        // keep the params from the XML.
                        val shimmerView =
                            layoutInflater.inflate(R.layout.shimmer_ci_native_xxl, null, false)
                        val shimmerLayout = shimmerView as ShimmerFrameLayout
                        // Each lookup throws at once, naming the missing id, so a shimmer layout
                        // that lacks a view fails here rather than through a later null
                        // dereference.
                        val iv1 = shimmerView.findViewById<ImageView>(R.id.iv1)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        shimmerView.resources.getResourceName(R.id.iv1)
                            )
                        val iv2 = shimmerView.findViewById<ImageView>(R.id.iv2)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        shimmerView.resources.getResourceName(R.id.iv2)
                            )
                        val tv1 = shimmerView.findViewById<TextView>(R.id.tv1)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        shimmerView.resources.getResourceName(R.id.tv1)
                            )
                        val tv2 = shimmerView.findViewById<TextView>(R.id.tv2)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        shimmerView.resources.getResourceName(R.id.tv2)
                            )
                        val tv3 = shimmerView.findViewById<TextView>(R.id.tv3)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        shimmerView.resources.getResourceName(R.id.tv3)
                            )
                        val tv4 = shimmerView.findViewById<TextView>(R.id.tv4)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        shimmerView.resources.getResourceName(R.id.tv4)
                            )
                        // mShimmerListeners is what cAdsFailedToLoad uses for this layout: it
                        // reads the second slot as the ShimmerFrameLayout to stop. The third slot
                        // is the media placeholder, which is resized just below.
                        val shimmerListeners = ViewTriple(shimmerLayout, shimmerLayout, iv2, 11)
                        mShimmerListeners = shimmerListeners
                        // Colouring the placeholder bones with the high-contrast ad background
                        // makes them stand out against the slot colour set in initNativeViews.
                        listOf<View>(tv1, tv2, tv3, tv4, iv1, iv2).forEach { mView ->
                            mView.setBackgroundColor(
                                resolveThemeColor(
                                    this@CallerIdActivity,
                                    R.attr.callThemeAdsBgColorHigh
                                )
                            )
                        }
                        // Clearing first keeps repeated setUpAds calls from stacking several
                        // placeholders in the container.
                        flShimmerGoogleNative.removeAllViews()
                        // The third slot is iv2, so the media placeholder gets the same computed
                        // height that cAdsLoadedNative later gives the real MediaView. Swapping
                        // the placeholder for the ad therefore doesn't change the media height.
                        val mediaPlaceholder = shimmerListeners.third as ImageView
                        (mediaPlaceholder.layoutParams as LinearLayout.LayoutParams).apply {
                            this.height = height.toInt()
                            this.width = ViewGroup.LayoutParams.MATCH_PARENT
                        }.also {
                            mediaPlaceholder.layoutParams = it
                        }
                        flShimmerGoogleNative.addView(shimmerListeners.first as ShimmerFrameLayout)
                    } else {

                        // Without shimmer, an empty spacer holds the slot at the media height,
                        // plus 80 dp above and 62 dp below.
                        flSpaceLayout.beVisible()
                        flShimmerGoogleNative.beGone()

                        spMain.apply {
                            (layoutParams as FrameLayout.LayoutParams).apply {
                                this.height = height.toInt()
                                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                                this.topMargin = getDpToPx(80)
                                this.bottomMargin = getDpToPx(62)
                            }.also {
                                layoutParams = it
                            }
                        }
                    }
                }
                // Three outcomes. If an ad is cached, it is rendered now, whatever the network
                // state. If nothing is cached and the device is offline, the slot is hidden
                // because a request could not succeed. If nothing is cached and the device is
                // online, a load is started. For example, a cached ad with no network still takes
                // the first outcome.
                if (AdsState.nativeAd != null || !CallerNetStatusManager.isConnected()) {
                    AdsState.nativeAd?.let {
                        cAdsLoadedNative(it)
                        logDebug(
                            "O_CID",
                            "CallerIdActivity: setUpAds: native_big: loaded_ads"
                        )
                    } ?: run {
                        binding.contentBinding.adRoot.beGone()
                        logDebug(
                            "O_CID",
                            "CallerIdActivity: setUpAds: native_big: fail_ads"
                        )
                    }
                } else {
                    logDebug("O_CID", "CallerIdActivity: setUpAds: native_big: req_ads")
                    // The outcome is expected through the CallerAdsListener methods below. The
                    // activity adds itself to AdsState.listeners at the end of this method.
                    AdsState.loadAds(this@CallerIdActivity)
                }
            }

            // Same flow as type 1 with the smaller layout. Its placeholder has no media image and
            // is kept in mShimmerPair, which is where cAdsFailedToLoad looks for it.
            2 -> {
                // Native ad
                binding.contentBinding.adRoot.beInvisible()
                initNativeViews()
                mNativeAdViews?.apply {

                    rlMainGoogleNative.beGoneIf(false)

                    if (mShimmerEnabled) {

                        flSpaceLayout.beGone()
                        flShimmerGoogleNative.beVisible()

                        val shimmerView =
                            layoutInflater.inflate(R.layout.shimmer_ci_native_xl, null, false)
                        val shimmerLayout = shimmerView as ShimmerFrameLayout
                        val iv1 = shimmerView.findViewById<ImageView>(R.id.iv1)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        shimmerView.resources.getResourceName(R.id.iv1)
                            )
                        val tv1 = shimmerView.findViewById<TextView>(R.id.tv1)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        shimmerView.resources.getResourceName(R.id.tv1)
                            )
                        val tv2 = shimmerView.findViewById<TextView>(R.id.tv2)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        shimmerView.resources.getResourceName(R.id.tv2)
                            )
                        val tv3 = shimmerView.findViewById<TextView>(R.id.tv3)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        shimmerView.resources.getResourceName(R.id.tv3)
                            )
                        val tv4 = shimmerView.findViewById<TextView>(R.id.tv4)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        shimmerView.resources.getResourceName(R.id.tv4)
                            )
                        val shimmerPair = ShimmerPair(shimmerLayout, shimmerLayout)
                        mShimmerPair = shimmerPair
                        listOf<View>(tv1, tv2, tv3, tv4, iv1)
                            .forEach { mView ->
                                mView.setBackgroundColor(
                                    resolveThemeColor(
                                        this@CallerIdActivity,
                                        R.attr.callThemeAdsBgColorHigh
                                    )
                                )
                            }
                        // The placeholder is replaced rather than appended, so the container holds
                        // one shimmer however often setUpAds runs.
                        flShimmerGoogleNative.apply {
                            removeAllViews()
                            addView(shimmerPair.first)
                        }
                    } else {

                        flSpaceLayout.beVisible()
                        flShimmerGoogleNative.beGone()
                        spMain.apply {
                            (layoutParams as FrameLayout.LayoutParams).apply {
                                // The smaller native layout's spacer has a fixed height of 135 dp
                                // instead of the screen-based height used for type 1.
                                this.height = getDpToPx(135)
                                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                            }.also {
                                layoutParams = it
                            }
                        }
                    }
                }
                if (AdsState.nativeAd != null || !CallerNetStatusManager.isConnected()) {
                    AdsState.nativeAd?.let {
                        cAdsLoadedNative(it)
                        logDebug("O_CID", "CallerIdActivity: setUpAds: native: loaded_ads")
                    } ?: run {
                        binding.contentBinding.adRoot.beGone()
                        logDebug("O_CID", "CallerIdActivity: setUpAds: native: fail_ads")
                    }
                } else {
                    logDebug("O_CID", "CallerIdActivity: setUpAds: native: req_ads")
                    AdsState.loadAds(this@CallerIdActivity)
                }
            }

            // Unlike the native types, the whole banner configuration, including the placeholder,
            // is guarded by the null check. A second setUpAds call with type 3 therefore reuses
            // the placeholder from the first call and goes straight to the load decision.
            3 -> {
                // Adaptive banner ad
                binding.contentBinding.adRoot.beInvisible()
                if (mBannerAdViews == null) {
                    mBannerAdViews = BannerAdViews().apply {
                        mShimmerEnabled = true
                        // The banner holder binds the same containers as the native holder.
                        // Whichever callback fires last decides what the slot shows.
                        rlMainGoogleBanner = binding.contentBinding.adRoot
                        flSpaceLayout = binding.contentBinding.spaceLayout
                        flShimmerGoogleBanner = binding.contentBinding.shimmerContainer
                        flGoogleBanner = binding.contentBinding.adContainer
                        binding.contentBinding.adRoot.setBackgroundColor(
                            resolveThemeColor(this@CallerIdActivity, R.attr.callThemeAdsBgColor)
                        )
                        binding.contentBinding.adLabel.setTextColor(
                            resolveThemeColor(
                                this@CallerIdActivity,
                                R.attr.callThemeAdsTextColorVariant
                            )
                        )
                        rlMainGoogleBanner.beGoneIf(false)
                        if (mShimmerEnabled) {
                            flSpaceLayout.beGone()
                            flShimmerGoogleBanner.beVisible()
                            val shimmerView = layoutInflater.inflate(
                                R.layout.shimmer_ci_adaptive_banner_layout,
                                null,
                                false
                            )
                            val shimmerLayout = shimmerView as ShimmerFrameLayout
                            val iv1 = shimmerView.findViewById<ImageView>(R.id.iv1)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                            shimmerView.resources.getResourceName(R.id.iv1)
                                )
                            val tv1 = shimmerView.findViewById<TextView>(R.id.tv1)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                            shimmerView.resources.getResourceName(R.id.tv1)
                                )
                            val shimmerPair = ShimmerPair(shimmerLayout, shimmerLayout)
                            (iv1.layoutParams as RelativeLayout.LayoutParams).apply {
                                // The shimmer image height tracks the screen width. For example,
                                // 1080 px / 1.3 = 830.77, which roundToInt makes 831 px.
                                this.height =
                                    (getScreenWidthPx(this@CallerIdActivity) / 1.3f).roundToInt()
                                this.width =
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            }.also { mLayoutParams ->
                                iv1.layoutParams = mLayoutParams
                            }
                            mShimmerPair = shimmerPair
                            listOf<View>(tv1, iv1).forEach { mView ->
                                mView.setBackgroundColor(
                                    resolveThemeColor(
                                        this@CallerIdActivity,
                                        R.attr.callThemeAdsBgColorHigh
                                    )
                                )
                            }
                            flShimmerGoogleBanner.apply {
                                removeAllViews()
                                addView(shimmerPair.first)
                            }
                        } else {
                            // Without shimmer, the spacer alone holds the slot at
                            // UiDimens.defaultSizePx until the banner arrives.
                            flSpaceLayout.beVisible()
                            flShimmerGoogleBanner.beGone()
                            (flSpaceLayout.layoutParams as FrameLayout.LayoutParams).apply {
                                this.height =
                                    UiDimens.defaultSizePx
                                this.width =
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            }.also {
                                flSpaceLayout.layoutParams = it
                            }
                        }
                    }
                }
                // Same three-way decision as the native types, keyed on the cached banner instead
                // of the cached native ad.
                if (AdsState.banner != null || !CallerNetStatusManager.isConnected()) {
                    AdsState.banner?.let {
                        logDebug("O_CID", "CallerIdActivity: setUpAds: banner: loaded_ads")
                        cAdsLoadedBanner(it)
                    } ?: run {
                        binding.contentBinding.adRoot.beGone()
                        logDebug("O_CID", "CallerIdActivity: setUpAds: banner: fail_ads")
                    }
                } else {
                    logDebug("O_CID", "CallerIdActivity: setUpAds: banner: req_ads")
                    AdsState.loadAds(this@CallerIdActivity)
                }
            }

            else -> {
                // This branch handles an ad type the other branches don't cover. It refreshes the
                // type and retries at most once. Trace: the first call with type 0, online and
                // with an initialised manager sets the flag, refreshes and recurses. If the type
                // is still 0, the recursive call sees the flag and hides the slot. When offline or
                // uninitialised, the slot is hidden at once.
                val isNetworkConnected = CallerNetStatusManager.isConnected()
                val isAdsManagerInitialized = CallerAdsManager.isInitialized()
                logDebug(
                    "O_CID",
                    "CallerIdActivity: setUpAds: mIsAlreadyRefreshed: $mIsAlreadyRefreshed" +
                            " isNetworkConnected: $isNetworkConnected" +
                            " isAdsManagerInitialized: $isAdsManagerInitialized"
                )
                if (!mIsAlreadyRefreshed && isNetworkConnected && isAdsManagerInitialized) {
                    mIsAlreadyRefreshed = true
                    refreshCurrentAdsType(this@CallerIdActivity)
                    setUpAds()
                    logDebug("O_CID", "CallerIdActivity: setUpAds: refreshed")
                } else {
                    binding.contentBinding.adRoot.beGone()
                    logDebug("O_CID", "CallerIdActivity: setUpAds: hide")
                }
            }
        }
        // The add is guarded by the same lock that onDestroy takes for its remove, so registration
        // and removal don't interleave on the shared list.
        synchronized(AdsState.listeners) {
            AdsState.listeners.add(this)
        }
    }

    /**
     * Stops every placeholder that may be running, then drops the slot. mShimmerPair covers the
     * banner and the smaller native layout, and mShimmerListeners covers the big native layout.
     * Each step has its own try, so a failure in one doesn't skip the rest or the final hide.
     */
    override fun cAdsFailedToLoad() {
        mBannerAdViews?.apply {
            try {
                mShimmerPair?.second?.let {
                    if (it.isShimmerVisible) {
                        it.hideShimmer()
                    }
                }
            } catch (_: Exception) {
            }
        }
        mNativeAdViews?.apply {
            try {
                mShimmerPair?.second?.let {
                    if (it.isShimmerVisible) {
                        it.hideShimmer()
                    }
                }
            } catch (_: Exception) {
            }
        }
        mNativeAdViews?.apply {
            try {
                (mShimmerListeners?.second as ShimmerFrameLayout?)?.let {
                    if (it.isShimmerVisible) {
                        it.hideShimmer()
                    }
                }
            } catch (_: Exception) {
            }
        }
        try {
            binding.contentBinding.adRoot.beGone()
        } catch (_: Exception) {
        }
    }

    /**
     * Impressions cause no change on this screen.
     */
    override fun cAdsImpression() {
    }

    /**
     * The slot is made visible before any check. The banner is placed only when a banner holder
     * exists and the activity is still alive.
     */
    override fun cAdsLoadedBanner(adView: AdView) {
        try {
            binding.contentBinding.adRoot.beVisible()
        } catch (_: Exception) {
        }
        if (mBannerAdViews != null) {
            if (!isFinishing && !isDestroyed) {
                mBannerAdViews?.apply {
                    // A view may have only one parent, and addView throws IllegalStateException
                    // otherwise. An AdView still attached to an earlier screen's container must
                    // therefore be detached before it moves here.
                    if (adView.parent != null) {
                        (adView.parent as ViewGroup).removeView(adView)
                    }
                    // The spacer and shimmer are hidden so the banner is the only thing shown in
                    // the slot.
                    flSpaceLayout.beGone()
                    flShimmerGoogleBanner.beGone()
                    flGoogleBanner.apply {
                        removeAllViews()
                        addView(adView)
                    }
                }
            } else {
                return
            }
        }
    }

    /**
     * The layout is chosen from the ad type read at call time. Type 2 gets the smaller layout
     * without media. Any other value, including 1, gets the big layout with a MediaView. The slot
     * is made visible even when mNativeAdViews is null and nothing is rendered.
     */
    override fun cAdsLoadedNative(nativeAd: NativeAd) {
        try {
            binding.contentBinding.adRoot.beVisible()
        } catch (_: Exception) {
        }
        when (getCurrentAdsType(this)) {
            2 -> {
                mNativeAdViews?.apply {
                    flSpaceLayout.beGone()
                    flShimmerGoogleNative.beGone()
                    val adLayout = layoutInflater.inflate(
                        R.layout.ad_unified_ci_native_xl, null, false
                    )
                    // A missing asset view throws at once, naming the id. Unlike the placeholder
                    // lookups, this happens inside an ad callback rather than in setUpAds.
                    val appIcon = adLayout.findViewById<ImageView>(R.id.adAppIcon)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                    adLayout.resources.getResourceName(R.id.adAppIcon)
                        )
                    val attribution =
                        adLayout.findViewById<TextView>(R.id.adAttribution)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        adLayout.resources.getResourceName(R.id.adAttribution)
                            )
                    val body = adLayout.findViewById<TextView>(R.id.adBody)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                    adLayout.resources.getResourceName(R.id.adBody)
                        )
                    val callToAction =
                        adLayout.findViewById<TextView>(R.id.adCallToAction)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        adLayout.resources.getResourceName(R.id.adCallToAction)
                            )
                    val headline = adLayout.findViewById<TextView>(R.id.adHeadline)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                    adLayout.resources.getResourceName(R.id.adHeadline)
                        )
                    // The root of the ad layout must itself be a NativeAdView, otherwise this cast
                    // throws a ClassCastException.
                    val nativeView = adLayout as NativeAdView
                    nativeView.apply {

                        // apply is inline, so this return leaves cAdsLoadedNative itself. The
                        // inflated layout is discarded and the container keeps whatever it held.
                        if (isFinishing || isDestroyed) {
                            return
                        }

                        headline.setTextColor(
                            resolveThemeColor(this@CallerIdActivity, R.attr.callThemeAdsTextColor)
                        )
                        body.setTextColor(
                            resolveThemeColor(
                                this@CallerIdActivity,
                                R.attr.callThemeAdsTextColorVariant
                            )
                        )
                        attribution.apply {
                            setBackgroundResource(R.drawable.bg_ci_ads_attribution)
                            setTextColor(
                                resolveThemeColor(
                                    this@CallerIdActivity,
                                    R.attr.callThemeAdsOnPrimary
                                )
                            )
                        }
                        callToAction.apply {
                            setBackgroundResource(R.drawable.bg_ci_ads_call_action)
                            foreground = ContextCompat.getDrawable(
                                this@CallerIdActivity,
                                R.drawable.fg_ci_ripple_s_variant_50
                            )
                            setTextColor(
                                resolveThemeColor(
                                    this@CallerIdActivity,
                                    R.attr.callThemeAdsOnPrimary
                                )
                            )
                        }
                        // Registering the asset views lets the Google Mobile Ads SDK associate
                        // clicks and impressions with them. They are registered before setNativeAd
                        // is called below.
                        setIconView(appIcon)
                        setHeadlineView(headline)
                        setBodyView(body)
                        setCallToActionView(callToAction)
                        headline.text = nativeAd.headline
                        // A missing body is made invisible rather than gone, so the headline and
                        // button keep their positions. The call-to-action button is handled the
                        // same way.
                        when (nativeAd.body) {
                            null -> {
                                body.beInvisible()
                            }

                            else -> {
                                body.beVisible()
                                body.text = nativeAd.body
                            }
                        }

                        when (nativeAd.callToAction) {
                            null -> {
                                callToAction.beInvisible()
                            }

                            else -> {
                                callToAction.beVisible()
                                callToAction.text = nativeAd.callToAction
                            }
                        }
                        // The icon is hidden when the ad has none. Otherwise the ad's icon
                        // drawable is shown.
                        when (nativeAd.icon) {
                            null -> {
                                when (nativeAd.icon?.drawable) {
                                    null -> {
                                        appIcon.beGone()
                                    }

                                    else -> {
                                        appIcon.setImageDrawable(nativeAd.icon?.drawable)
                                        appIcon.beVisible()
                                    }
                                }
                            }

                            else -> {
                                appIcon.setImageDrawable(nativeAd.icon?.drawable)
                                appIcon.beVisible()
                            }
                        }
                    }.also {
                        // The ad is attached only after its asset views are registered and filled.
                        // The container's old content, such as the shimmer, is cleared before the
                        // ad view is added.
                        it.setNativeAd(nativeAd)
                        flGoogleNative.apply {
                            removeAllViews()
                            addView(it)
                        }
                    }
                }
            }

            else -> {
                // Builds the big layout: the same assets as the smaller one plus a MediaView sized
                // with the same formula as the type 1 placeholder.
                mNativeAdViews?.apply {
                    flSpaceLayout.beGone()
                    flShimmerGoogleNative.beGone()
                    val adLayout = layoutInflater.inflate(
                        R.layout.ad_unified_ci_native_xxl, null, false
                    )
                    val appIcon = adLayout.findViewById<ImageView>(R.id.adAppIcon)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                    adLayout.resources.getResourceName(R.id.adAppIcon)
                        )
                    val attribution =
                        adLayout.findViewById<TextView>(R.id.adAttribution)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        adLayout.resources.getResourceName(R.id.adAttribution)
                            )
                    val body = adLayout.findViewById<TextView>(R.id.adBody)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                    adLayout.resources.getResourceName(R.id.adBody)
                        )
                    val callToAction =
                        adLayout.findViewById<TextView>(R.id.adCallToAction)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        adLayout.resources.getResourceName(R.id.adCallToAction)
                            )
                    val headline = adLayout.findViewById<TextView>(R.id.adHeadline)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                    adLayout.resources.getResourceName(R.id.adHeadline)
                        )
                    // The big layout must contain the MediaView under this id. It is the only
                    // asset that the smaller layout lacks.
                    val media = adLayout.findViewById<MediaView>(R.id.ad_media)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                    adLayout.resources.getResourceName(R.id.ad_media)
                        )
                    // Cast the layout to a NativeAdView so we can see the MediaView.
                    val nativeView = adLayout as NativeAdView
                    nativeView.apply {

                        if (isFinishing || isDestroyed) {
                            return
                        }

                        headline.setTextColor(
                            resolveThemeColor(this@CallerIdActivity, R.attr.callThemeAdsTextColor)
                        )
                        body.setTextColor(
                            resolveThemeColor(
                                this@CallerIdActivity,
                                R.attr.callThemeAdsTextColorVariant
                            )
                        )
                        attribution.apply {
                            setBackgroundResource(R.drawable.bg_ci_ads_attribution)
                            setTextColor(
                                resolveThemeColor(
                                    this@CallerIdActivity,
                                    R.attr.callThemeAdsOnPrimary
                                )
                            )
                        }
                        callToAction.apply {
                            setBackgroundResource(R.drawable.bg_ci_ads_call_action)
                            foreground = ContextCompat.getDrawable(
                                this@CallerIdActivity,
                                R.drawable.fg_ci_ripple_s_variant_50
                            )
                            setTextColor(
                                resolveThemeColor(
                                    this@CallerIdActivity,
                                    R.attr.callThemeAdsOnPrimary
                                )
                            )
                        }
                        setIconView(appIcon)
                        setHeadlineView(headline)
                        setBodyView(body)
                        setCallToActionView(callToAction)
                        val adaptiveHeight = getScreenHeight(this@CallerIdActivity) / 4.5f
                        // This repeats the placeholder's formula from setUpAds type 1, so the real
                        // media area matches the shimmer's height. For example, a 2400 px screen
                        // gives 533 px when that exceeds the floor.
                        val height: Number = if (adaptiveHeight > Dimens.DEFAULT_WIDTH_PX) adaptiveHeight
                        else Dimens.DEFAULT_WIDTH_PX
                        media.apply {
                            layoutParams.apply {
                                this.height = height.toInt()
                                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                            }.also {
                                layoutParams = it
                            }
                            setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                            // The MediaView adds its image child when content is set, so this
                            // listener must be in place before setMediaContent below.
                            // adjustViewBounds keeps each image's aspect ratio within the fixed
                            // height.
                            setOnHierarchyChangeListener(
                                object : ViewGroup.OnHierarchyChangeListener {
                                    override fun onChildViewAdded(parent: View?, child: View?) {
                                        if (child is ImageView) {
                                            child.adjustViewBounds = true
                                        }
                                    }

                                    override fun onChildViewRemoved(
                                        parent: View?, child: View?
                                    ) {
                                    }
                                }
                            )
                        }
                        setMediaView(media)
                        headline.text = nativeAd.headline
                        // Without media content, the MediaView stays empty at its fixed height.
                        nativeAd.mediaContent?.let {
                            media.setMediaContent(it)
                        }
                        when (nativeAd.body) {
                            null -> {
                                body.beInvisible()
                            }

                            else -> {
                                body.beVisible()
                                body.text = nativeAd.body
                            }
                        }

                        when (nativeAd.callToAction) {
                            null -> {
                                callToAction.beInvisible()
                            }

                            else -> {
                                callToAction.beVisible()
                                callToAction.text = nativeAd.callToAction
                            }
                        }
                        when (nativeAd.icon) {
                            null -> {
                                when (nativeAd.icon?.drawable) {
                                    null -> {
                                        appIcon.beGone()
                                    }

                                    else -> {
                                        appIcon.setImageDrawable(nativeAd.icon?.drawable)
                                        appIcon.beVisible()
                                    }
                                }
                            }

                            else -> {
                                appIcon.setImageDrawable(nativeAd.icon?.drawable)
                                appIcon.beVisible()
                            }
                        }
                    }.also {
                        it.setNativeAd(nativeAd)
                        flGoogleNative.apply {
                            removeAllViews()
                            addView(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The order matters: the content view must be set before the labels are filled, the ad slot
     * must exist before setUpAds, and the back callback must be registered before home or recents
     * can forward to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window helper runs only on Android 10 (API 29) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) WindowHelper.configureWindow(window)
        forceLtr(this)
        setContentView(binding.rootLayout)
        val mApp = try {
            application as? CallerIdSDKApplication
        } catch (_: Exception) {
            null
        }
        // Randomly keep the navigation bar visible, at the configured ratio (percent)
        mApp?.let {
            val navigationShowRatio = getPrefsHelper(this).navigationShowRatio
            // random() picks uniformly from 1 to 100. With a ratio of 30, the values 1 to 30 pass,
            // so the bar stays visible about 30% of the time. A ratio of 0 never passes, and 100
            // always does. The result is stored on the application object.
            it.isExecuteRandom = (1..100).random() <= navigationShowRatio
        }
        // When the application isn't a CallerIdSDKApplication, this is false and the navigation
        // bar is always hidden.
        val executeRandom = mApp?.isExecuteRandom ?: false
        if (!executeRandom) {
            hideSysNavigationBar(this, darkModeActive)
        }
        // The inset listener is told whether the navigation bar was left visible.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.rootLayout,
            InsetPaddingListener(executeRandom)
        )
        // Each label is set in its own try, so a failure on one doesn't skip the others. The
        // mapping is: subtitleText gets the title extra, firstLabel the subtitle, titleText the
        // raw number and secondLabel the footer.
        try {
            binding.subtitleText.text = mTitleText
        } catch (_: Exception) {
        }
        try {
            binding.firstLabel.text = mSubtitleText
        } catch (_: Exception) {
        }
        try {
            binding.titleText.text = mPhoneNumber
        } catch (_: Exception) {
        }
        try {
            binding.secondLabel.text = mFooterText
        } catch (_: Exception) {
        }
        try {
            // A number that is "Unknown", null or empty shows the private-number text. Any other
            // number is normalised by PhoneNumberUtils.normalizeNumber, which drops formatting, so
            // "(555) 123-4567" becomes "5551234567". The normalised number is then looked up in
            // contacts, and a miss also shows the private-number text.
            binding.thirdLabel.text = ((mPhoneNumber.takeIf {
                it != "Unknown"
            }?.takeIf {
                !it.isNullOrEmpty()
            }?.let {
                PhoneNumberUtils.normalizeNumber(it)
            })?.let {
                getContactNameFromNumber(
                    this@CallerIdActivity,
                    it
                ) ?: getString(R.string.ci_private_number)
            } ?: getString(R.string.ci_private_number))
        } catch (_: Exception) {
        }
        // When the manager isn't ready, it is initialised first. lifecycleScope uses
        // Dispatchers.Main.immediate and setUpAds doesn't suspend, so on the main thread the
        // launched block runs at once. It is cancelled with the lifecycle if still pending.
        if (CallerAdsManager.isInitialized()) {
            setUpAds()
        } else {
            CallerAdsManager.initialize(applicationContext)
            lifecycleScope.launch {
                setUpAds()
            }
        }

        with(binding.viewPager) {
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Every page change rewrites all four tab titles from string resources, in
                    // upper case.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.tabLayout.getTabAt(0)?.text =
                            getString(R.string.ci_home).uppercase()
                        binding.tabLayout.getTabAt(1)?.text =
                            getString(R.string.ci_menu).uppercase()
                        binding.tabLayout.getTabAt(2)?.text =
                            getString(R.string.ci_reminder).uppercase()
                        binding.tabLayout.getTabAt(3)?.text = getString(R.string.ci_messages).uppercase()
                    }
                }
            )
            adapter = CallerIdPagerAdapter(this@CallerIdActivity, this@CallerIdActivity)
            // A limit of 4 keeps the pages beside the visible one created and retained, rather
            // than rebuilt when the user swipes back.
            offscreenPageLimit = 4
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tabLayout, viewPager ->
            when (viewPager) {
                0 -> {
                    tabLayout.text = getString(R.string.ci_home).uppercase()
                }

                1 -> {
                    tabLayout.text = getString(R.string.ci_menu).uppercase()
                }
                3 -> tabLayout.text = getString(R.string.ci_messages).uppercase()

                else -> {
                    tabLayout.text = getString(R.string.ci_reminder).uppercase()
                }
            }
        }.attach()

        // A single click on the card re-applies the app logo with the same null-or-zero and
        // missing-resource fallbacks as the back callback.
        binding.cardView.setSingleClickListener {
            try {
                val resId = mApp?.appLogo
                if (resId == null || resId == 0) {
                    getDefaultAppIcon(this)?.let { binding.imageView.setImageDrawable(it) }
                } else {
                    try {
                        binding.imageView.setImageResource(resId)
                    } catch (ex: Resources.NotFoundException) {
                        getDefaultAppIcon(this)?.let { binding.imageView.setImageDrawable(it) }
                    }
                }
            } catch (_: Exception) {
            }
        }
        // The notification cancel is wrapped in a try but finish is outside it, so a tap on the
        // action layout closes the screen even if the cancel throws.
        binding.actionLayout.setSingleClickListener {
            try {
                if (mNotificationType == "fullScreenNotif") {
                    with(mApp?.fullScreenNotifConfig) {
                        if (this != null && CallerIdUtils.isNotificationPermissionGranted(this@CallerIdActivity)) {
                            NotificationService(this@CallerIdActivity).cancelNotificationById(
                                notificationId
                            )
                        }
                    }
                }
            } catch (_: Exception) {
            }
            finish()
        }
        // This is reset after the first setUpAds call, so a refresh done there doesn't stop a
        // later setUpAds call from refreshing once more.
        mIsAlreadyRefreshed = false
        try {
            // This reads the logo through applicationContext, and the click handlers read it
            // through application. Both fall back the same way on null, zero or a missing
            // resource.
            val resId = (applicationContext as? CallerIdSDKApplication)?.appLogo
            if (resId == null || resId == 0) {
                getDefaultAppIcon(this)?.let { binding.imageView.setImageDrawable(it) }
            } else {
                try {
                    binding.imageView.setImageResource(resId)
                } catch (ex: Resources.NotFoundException) {
                    getDefaultAppIcon(this)?.let { binding.imageView.setImageDrawable(it) }
                }
            }
        } catch (_: Exception) {
        }
        // Opening the screen from the full-screen notification dismisses that notification,
        // provided the config exists and notification permission is granted.
        if (mNotificationType == "fullScreenNotif") {
            with(mApp?.fullScreenNotifConfig) {
                if (this != null && CallerIdUtils.isNotificationPermissionGranted(this@CallerIdActivity)) {
                    NotificationService(this@CallerIdActivity).cancelNotificationById(
                        notificationId
                    )
                }
            }
        }
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this@CallerIdActivity, backPressedCallback)
        // The watcher is created at most once per activity instance. onDestroy stops it and clears
        // the field.
        if (mHomeKeyWatcher == null) {
            initHomeKeyWatcher()
        }

        logEventE("Showed_OGCallerScreen")
        // Logs a second event whose suffixes show the enabled call features. For example,
        // missed-call and no-answer enabled give "Showed_OGCallerScreen_m_n", and no features give
        // the bare name.
        with(getPrefsHelper(this)) {
            StringBuilder("Showed_OGCallerScreen").apply {
                if (isMissedCallFeatureEnable) {
                    append("_m")
                }
                if (isCompleteCallFeatureEnable) {
                    append("_c")
                }
                if (isNoAnswerFeatureEnable) {
                    append("_n")
                }
            }.also {
                logEventE(it.toString())
            }
        }
        // The refresh runs on the IO dispatcher after the ad slot has already been set up from the
        // current value. This screen's layout choice is not redone here.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                refreshCurrentAdsType(this@CallerIdActivity)
            }
        }
    }

    /**
     * Clears the fragment references and leaves AdsState.listeners, so no further ad callbacks
     * reach this activity. It then releases the shared banner and destroys and nulls the cached
     * native ad, so the next screen's setUpAds finds no cached ad and, when online, requests a new
     * one.
     */
    override fun onDestroy() {
        mCachedHomeFragment = null
        mAdsHolderFragment = null
        mCachedReminderFrag = null
        mCachedMenuFragment = null
        synchronized(AdsState.listeners) {
            AdsState.listeners.remove(this)
        }
        AdsState.releaseBanner()
        AdsState.nativeAd?.destroy()
        AdsState.nativeAd = null
        mHomeKeyWatcher?.stopWatching()
        mHomeKeyWatcher = null
        // isOpen is cleared only here, not in onStop, so it stays true while the screen sits
        // stopped in the background.
        CallerIdActivityStateTracker.isOpen = false
        refreshLogDebug(this)
        // super.onDestroy runs last, after all shared state has been released.
        super.onDestroy()
    }

    /**
     * The listener is set before watching starts, so no home or recents event can arrive before
     * the activity is attached to receive it.
     */
    private fun initHomeKeyWatcher() {
        mHomeKeyWatcher = HomeKeyWatcher(this).apply {
            setListener(this@CallerIdActivity)
            startWatching()
        }
    }

    /**
     * Home and recents are routed through the back dispatcher, so they take the same path as the
     * back button: the notification is cancelled if needed and the screen finishes.
     */
    override fun onHomePressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onRecentsPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Marks the screen as open from every start until onDestroy clears the flag.
     */
    override fun onStart() {
        super.onStart()
        CallerIdActivityStateTracker.isOpen = true
    }
}
