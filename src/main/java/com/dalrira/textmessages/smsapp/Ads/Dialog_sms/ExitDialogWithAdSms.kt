/*
 * Shows a bottom-sheet exit dialog with an exit button under either a Google native ad or an
 * in-house "more apps" card. safeShow adds the fragment. onAttach keeps the host activity and
 * fires the show callback, onCreateView binds the views, and onViewCreated runs initView. That
 * calls setAdView, which sizes the placeholders from the screen height and picks the ad source
 * from AdsConstantSms flags and the native ad cached in AdsLoadedSms. MainAct.exitDialogShowing,
 * AdsConstantSms.adCounter and AppOpenAds are shared with other code, and onDismiss clears the
 * showing flag and fires the dismiss callback.
 */
package com.dalrira.textmessages.smsapp.Ads.Dialog_sms

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AdsLoadedSms
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct

class ExitDialogWithAdSms : BottomSheetDialogFragment() {
    /**
     * Set only in onAttach when the context is an Activity; setAdView dereferences it with !!, and
     * onAttach runs before onViewCreated.
     */
    private var activitySms: Activity? = null
    /**
     * Both callbacks are set only through newInstance, so an instance built another way has them
     * null and the ?.invoke calls do nothing.
     */
    private var onDialogShowSms: (() -> Unit)? = null
    private var onDialogDismissSms: (() -> Unit)? = null
    private lateinit var rlNativeExit: RelativeLayout
    private lateinit var spaceExit: Space
    private lateinit var flNativeExit: FrameLayout
    private lateinit var shimmerLayoutAd: ShimmerFrameLayout
    private lateinit var shimmerAdMediaHolder: View
    private lateinit var btnTapToExit: TextView
    /**
     * Screen height in pixels, written by setAdView; while it is 0, every media height below falls
     * back to 300.
     */
    private var mHeight: Int = 0

    companion object {
        private const val TAG = "ExitDialogWithAd"
        fun newInstance(onDialogShowSms: () -> Unit, onDialogDismissSms: () -> Unit) =
            ExitDialogWithAdSms().apply {
                this.onDialogShowSms = onDialogShowSms
                this.onDialogDismissSms = onDialogDismissSms
            }
    }
    /**
     * Builds the request for googleNativeAd, passing max_ad_content_rating to the AdMob adapter as
     * a network extras bundle.
     */
    private fun getAddRequest(): AdRequest {
        val extras = Bundle()
        extras.putString("max_ad_content_rating", AdsConstantSms.max_ad_content_rating)
        val builder: AdRequest.Builder = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

        return builder.build()
    }


    private fun initView() {
        setAdView()
        // Dismisses the sheet, drops the app-open ad held in AppOpenAds and finishes every
        // activity in the task, then ends the process.
        btnTapToExit.setOnClickListener {
            dismiss()
            AppOpenAds.appOpenAd = null
            activitySms?.finishAffinity()
            // System.exit runs 500 ms later on the main looper, after this click handler and
            // finishAffinity have returned.
            Handler(Looper.getMainLooper()).postDelayed({
                System.exit(0)
            }, 500)
        }
    }


    /**
     * Registers each asset view with the NativeAdView first, then fills it from the ad, and binds
     * the ad last with setNativeAd.
     */
    private fun populateAppInstallAdView(
        nativeAd: NativeAd,
        adView: NativeAdView,
    ) {
        adView.iconView = adView.findViewById(R.id.adIcon)
        adView.headlineView = adView.findViewById(R.id.adName)
        adView.bodyView = adView.findViewById(R.id.adBodyNative)

        val mediaView: MediaView = adView.findViewById(R.id.adMedia)
        val mediaLayoutParams = mediaView.layoutParams
        // The media height is a fifth of the screen height with a floor of 300: heightPixels 2400
        // gives 480, while 1280 gives 256, so 300 is used.
        val mediaDesiredHeight = if (mHeight / 5 > 300) mHeight / 5 else 300
        mediaLayoutParams.height = mediaDesiredHeight
        mediaLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mediaView.layoutParams = mediaLayoutParams
        // Images the SDK adds inside the MediaView get adjustViewBounds, so they keep their aspect
        // ratio within the fixed height.
        mediaView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                if (child is ImageView) {
                    child.adjustViewBounds = true
                }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {

            }
        })
        adView.mediaView = mediaView
        adView.callToActionView = adView.findViewById(R.id.adCallToActionNative)


        (adView.headlineView as TextView).text = nativeAd.headline
        // A missing body or call to action becomes INVISIBLE and keeps its space, but a missing
        // icon becomes GONE and collapses.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            adView.iconView?.visibility = View.VISIBLE
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }

        adView.setNativeAd(nativeAd)

    }


    /**
     * Sizes the spacer and the shimmer placeholder, then chooses one of three ad sources.
     */
    private fun setAdView() {
        val displayMetrics = DisplayMetrics()
        // If activitySms is null, the metrics stay zero, so the spacer gets height 0 and the media
        // placeholder gets 300.
        activitySms?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        mHeight = displayMetrics.heightPixels

        val layoutParams: ViewGroup.LayoutParams = spaceExit.layoutParams
        // The spacer is one fifth of the screen height, for example 480 px on a 2400 px display.
        layoutParams.height = mHeight / 5
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        spaceExit.layoutParams = layoutParams

        val layoutParamsM = shimmerAdMediaHolder.layoutParams
        // Uses the same formula as populateAppInstallAdView and loadMoreAppNativeAd, so the
        // placeholder matches the real media height.
        layoutParamsM?.height = if (mHeight / 5 > 300) mHeight / 5 else 300
        layoutParamsM?.width = ViewGroup.LayoutParams.MATCH_PARENT
        shimmerAdMediaHolder.layoutParams = layoutParamsM

        if (AdsConstantSms.Will_Show_Only_More_App_Native_ExitDialog == "yes") {
            Log.e("ALLADS_LOG__", "ExitAds Mainact onexitdialog Only More app Yes ")
            // With an empty list, only the shimmer animation stops; the placeholder stays visible
            // and nothing is loaded.
            if (AdsConstantSms.moreAppDataList.size > 0) {
                loadMoreAppNativeAd(activitySms!!, flNativeExit, shimmerLayoutAd)
            } else {
                shimmerLayoutAd.stopShimmer()
            }
        } else {
            // Reuses a native ad already cached in AdsLoadedSms instead of requesting a new one.
            if (AdsLoadedSms.exitDialogUnifiedNativeAds != null) {
                Log.e("ALLADS_LOG__", "ExitAds Mainact onexitdialog ads alreadyloaded")
                showNativeBanner(activitySms!!, flNativeExit, AdsLoadedSms.exitDialogUnifiedNativeAds!!,shimmerLayoutAd)
            } else {
                Log.e("ALLADS_LOG__", "ExitAds Mainact onexitdialog ads Not preloaded so call ")
                googleNativeAd(
                    activitySms!!,
                    AdsConstantSms.G_NATIVEADS_EXIT_DIALOG,
                    flNativeExit,
                    shimmerLayoutAd
                )
            }
        }
    }
    /**
     * Sets AppOpenAds.isShowingAd and ChatAct.showingAdSkipped, then opens the app link in any
     * browsable handler.
     */
    private fun showAdClick(activity: Activity, appLink: String) {
        AppOpenAds.isShowingAd = true
        ChatAct.showingAdSkipped = true
        val uri = Uri.parse(appLink)

        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
        }

        try {
            // With no matching handler it shows one toast; if startActivity throws, it prints the
            // stack trace and shows a different toast.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                Toast.makeText(activity, R.string.no_browser_or_play_store_found, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, R.string.unable_to_open_link, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showNativeBanner(
        activity: Activity,
        flNative: FrameLayout,
        nativeAd: NativeAd,
        shimmerLayoutAd: ShimmerFrameLayout
    ) {
        shimmerLayoutAd.visibility = View.GONE
        val inflater = activity.layoutInflater
        // Inflates with attachToRoot false, so the view joins the screen only through the addView
        // below.
        val videoView: NativeAdView = inflater.inflate(
            R.layout.google_native_ad_view,
            activity.findViewById(R.id.nativeAd), false
        ) as NativeAdView
        Log.e("ALLADS_LOG__", "ExitAds Mainact onexitdialog ads " + "Showed on display!!")
        populateAppInstallAdView(nativeAd, videoView)
        // Clearing first keeps a single ad view in the frame, including when a reload after a
        // click fills the same frame again.
        flNative.removeAllViews()
        flNative.addView(videoView)
    }
    /**
     * Requests a native ad and caches it in AdsLoadedSms.exitDialogUnifiedNativeAds, where later
     * calls of setAdView pick it up.
     */
    fun googleNativeAd(
        activity: Activity,
        adID: String,
        frameLayout: FrameLayout,
        shimmerLayoutAd: ShimmerFrameLayout
    ) {
        Log.e("ALLADS_LOG__", "ExitAds Mainact onexitdialog ads " + "CALL ")
        val builder = AdLoader.Builder(activity, adID).forNativeAd {nativeAd ->
            AdsLoadedSms.exitDialogUnifiedNativeAds = nativeAd
            shimmerLayoutAd.visibility = View.GONE
            Log.e("ALLADS_LOG__", "ExitAds Mainact onexitdialog ads OnLoaded "+"")
            showNativeBanner(
                activity = activity,
                flNative = frameLayout,
                nativeAd = nativeAd,
                shimmerLayoutAd = shimmerLayoutAd
            )

        }.withAdListener(object : AdListener() {
            // Clears the cached ad and, 500 ms later, requests a new one into the same frame, so
            // the clicked ad is replaced.
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                Log.e("ALLADS_LOG__", "ExitAds Mainact onexitdialog ads" + " onAdClicked ")
                AdsLoadedSms.exitDialogUnifiedNativeAds = null
                Handler(Looper.getMainLooper()).postDelayed({
                    googleNativeAd(activity, adID, frameLayout, shimmerLayoutAd)
                }, 500)
            }

            override fun onAdOpened() {
                super.onAdOpened()
                AppOpenAds.isShowingAd=true
            }

            // Clears the cache, then falls back to the more-apps card only if that flag is "yes",
            // the list is non-empty and the activity is not finishing.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Handle the failure by logging, altering the UI, and so on.
                Log.e("ALLADS_LOG__", "ExitAds Mainact onexitdialog ads" + " onAdFailedToLoad: " + loadAdError +" ")
                AdsLoadedSms.exitDialogUnifiedNativeAds = null

                if (AdsConstantSms.Will_Show_More_App_Native_ExitDialog_OnFailed == "yes" && AdsConstantSms.moreAppDataList.isNotEmpty()) {
                    // If the activity is finishing, nothing else happens, and the shimmer keeps
                    // running.
                    if (!activity.isFinishing) {
                        Log.e("ALLADS_LOG__", "ExitAds Mainact onexitdialog ads onAdFailedToLoad & show moreads ")
                        loadMoreAppNativeAd(activity, frameLayout, shimmerLayoutAd)
                    }
                } else {
                    shimmerLayoutAd.stopShimmer()
                }

            }

            // Hides the shimmer when the load succeeds, alongside the same step in the forNativeAd
            // callback.
            override fun onAdLoaded() {
                shimmerLayoutAd.visibility = View.GONE
            }

        }).build()
        val adRequest: AdRequest = this.getAddRequest()
        builder.loadAd(adRequest)
    }

    /**
     * Fills the clone layout with one entry from AdsConstantSms.moreAppDataList, chosen by the
     * shared rotation counter.
     */
    fun loadMoreAppNativeAd(
        activity: Activity,
        frameLayout: FrameLayout,
        shimmerLayoutAd: ShimmerFrameLayout
    ) {
        shimmerLayoutAd.visibility = View.GONE
        val inflater = activity.layoutInflater
        val videoView = inflater.inflate(
            R.layout.google_native_ad_view_clone,
            activity.findViewById(R.id.nativeAd), false
        )
        val binding_Native_icon = videoView.findViewById<ImageView>(R.id.adIconClone)
        val binding_Native_headline = videoView.findViewById<TextView>(R.id.adNameClone)
        val binding_Native_body = videoView.findViewById<TextView>(R.id.adBodyClone)
        val binding_Native_media = videoView.findViewById<ImageView>(R.id.adMediaClone)
        val binding_Native_call_to_action = videoView.findViewById<TextView>(R.id.adCallToActionClone)

        frameLayout.removeAllViews()
        frameLayout.addView(videoView)


        // Rotate through the more-apps list on each show
        AdsConstantSms.adCounter++
        if (AdsConstantSms.moreAppDataList.size == AdsConstantSms.adCounter
        ) {
            AdsConstantSms.adCounter = 0
        }
        // The counter is copied so the click listener keeps the index shown now, even after later
        // calls advance it. With three entries and a counter of 2, the increment gives 3, which
        // equals the size, so index 0 is shown.
        val adCounter = AdsConstantSms.adCounter
        // Glide loads with the application context, not the activity context.
        Glide.with(activity.applicationContext).asBitmap()
            .load(AdsConstantSms.moreAppDataList.get(adCounter).appIcon).into(
                binding_Native_icon
            )
        binding_Native_headline.text = AdsConstantSms.moreAppDataList.get(adCounter).appName
        binding_Native_body.text = AdsConstantSms.moreAppDataList.get(adCounter).appDescription
        val mediaLayoutParams = binding_Native_media.layoutParams
        val mediaDesiredHeight =
            if (mHeight / 5 > 300) mHeight / 5 else 300
        mediaLayoutParams.height = mediaDesiredHeight
        mediaLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding_Native_media.layoutParams = mediaLayoutParams
        Glide.with(activity.applicationContext).asBitmap()
            .load(AdsConstantSms.moreAppDataList.get(adCounter).appBanner )
            .into(binding_Native_media)
        // The button always reads the install string, whatever the entry holds.
        binding_Native_call_to_action.text = activity.getString(R.string.install)
        // Only the media image and the button open the app link; the icon, headline and body have
        // no click handler.
        val listener = View.OnClickListener {
            Log.e(TAG, "loadMoreAppNativeAd_click")
            showAdClick(activity, "${AdsConstantSms.moreAppDataList.get(adCounter).appLink}")
        }
        binding_Native_media.setOnClickListener(listener)
        binding_Native_call_to_action.setOnClickListener(listener)

        Log.e(TAG, "loadMoreAppNativeAd_show")


    }
    /**
     * The show callback fires on every attach, before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) activitySms = context
        onDialogShowSms?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, so the sheet uses
        // BottomSheetDialogTheme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Binds every lateinit view; initView runs in onViewCreated after this, so no view is read
     * before it is set.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_exit_with_ad, container, false)
        rlNativeExit = view.findViewById(R.id.rlNative)
        spaceExit = view.findViewById(R.id.space)

        flNativeExit = view.findViewById(R.id.flNative)
        shimmerLayoutAd = view.findViewById(R.id.shimmerLayoutAdExit)
        shimmerAdMediaHolder = view.findViewById(R.id.shimmerAdMediaHolder)
        btnTapToExit = view.findViewById(R.id.btnTapToExit)

        return view
    }
    /**
     * Resets the flag that safeShow set, then notifies the caller.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        MainAct.exitDialogShowing = false
        onDialogDismissSms?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
    /**
     * Sets MainAct.exitDialogShowing before adding the fragment. The isAdded check stops a second
     * add of the same instance, and commitAllowingStateLoss lets the commit go ahead after the
     * state has been saved.
     */
    fun safeShow(manager: FragmentManager, tag: String?) {
        MainAct.exitDialogShowing = true
        try {
            if (!isAdded) {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
