/*
 * Shows a loaded native ad in place of a loading placeholder. When the ad arrives, it hides the
 * loading text and shimmer, inflates an ad layout from the host activity, fills the headline,
 * body, icon and call-to-action views, hands the ad to the view and swaps it into the container.
 * The constructor arguments are untyped and cast on use, so the caller must pass a TextView, a
 * ShimmerFrameLayout, two ThemeAct instances and a FrameLayout, or the callback throws
 * ClassCastException.
 */
package calbetec

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct
import java.util.Date
import java.util.HashMap

class NativeBannerAdBinder(
    val loadingText: Any?,
    val shimmerLayout: Any?,
    val themeActivity: Any?,
    val adHost: Any?,
    val adContainer: Any?
) : OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        Log.e("ThemeAct", "googleNativeBannerAd_onAdLoaded")
        (loadingText as TextView).visibility = View.GONE
        (shimmerLayout as ShimmerFrameLayout).visibility = View.GONE
        (themeActivity as ThemeAct).apply {
            (loadingText as TextView).visibility = View.GONE
            (shimmerLayout as ShimmerFrameLayout).visibility = View.GONE
            // The nativeAd view group is passed only to resolve layout parameters, since
            // attachToRoot is false. The view is attached to adContainer at the end.
            val adView = (adHost as ThemeAct).layoutInflater.inflate(
                R.layout.google_native_banner_ad_view_60,
                (adHost as ThemeAct).findViewById<ViewGroup>(R.id.nativeAd),
                false
            ) as NativeAdView
            // These asset views are looked up inside the inflated ad view, so the ids must exist
            // in that layout, or the later casts fail on null.
            adView.iconView = adView.findViewById<View>(R.id.adIcon)
            adView.headlineView = adView.findViewById<View>(R.id.adName)
            adView.bodyView = adView.findViewById<View>(R.id.adBody60)
            adView.callToActionView = adView.findViewById<View>(R.id.adCallToAction60)

            (adView.headlineView as TextView).text = nativeAd.headline
            // A missing body or call-to-action is made INVISIBLE so it keeps its space, while a
            // missing icon below is made GONE and collapses.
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
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd.callToAction
            }
            // The ad is bound only after every asset view is assigned and filled, so the ad view
            // already holds its finished asset views when it receives the ad.
            adView.setNativeAd(nativeAd)
            // Display the ad.
            (adContainer as FrameLayout).removeAllViews()
            (adContainer as FrameLayout).addView(adView)
        }
    }

}
