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

/**
 * One class serves two roles, and the five fields change type with the role. As an ad listener
 * they hold views and activities; as a fetch continuation they hold the handler, tasks, date and
 * headers. Calling the member of the other role throws ClassCastException at the first cast.
 */
class NativeBannerAdBinder(
    val loadingText: Any?,
    val shimmerLayout: Any?,
    val themeActivity: Any?,
    val adHost: Any?,
    val adContainer: Any?
) : Continuation<Any?, Any?>, OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        Log.e("ThemeAct", "googleNativeBannerAd_onAdLoaded")
        (loadingText as TextView).visibility = View.GONE
        (shimmerLayout as ShimmerFrameLayout).visibility = View.GONE
        (themeActivity as ThemeAct).apply {
            (loadingText as TextView).visibility = View.GONE
            (shimmerLayout as ShimmerFrameLayout).visibility = View.GONE
            // The parent is passed only so the inflated root gets its layout params. With
            // attachToRoot false, the view is attached later, to adContainer, not to
            // R.id.nativeAd.
            val adView = (adHost as ThemeAct).layoutInflater.inflate(
                R.layout.google_native_banner_ad_view_60,
                (adHost as ThemeAct).findViewById<ViewGroup>(R.id.nativeAd),
                false
            ) as NativeAdView
            // The asset views must be registered before setNativeAd below, so the ad object binds
            // to these views.
            adView.iconView = adView.findViewById<View>(R.id.adIcon)
            adView.headlineView = adView.findViewById<View>(R.id.adName)
            adView.bodyView = adView.findViewById<View>(R.id.adBody60)
            adView.callToActionView = adView.findViewById<View>(R.id.adCallToAction60)

            (adView.headlineView as TextView).text = nativeAd.headline
            // A missing body or call to action becomes INVISIBLE and keeps its space. A missing
            // icon becomes GONE, so the row collapses.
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
            // This must come after every asset view is set and filled.
            adView.setNativeAd(nativeAd)
            // Display the ad.
            (adContainer as FrameLayout).removeAllViews()
            (adContainer as FrameLayout).addView(adView)
        }
    }

    // Used as a fetch continuation: the fields then hold the fetch handler, the installation ID task,
    // the installation token task, the fetch date and the custom headers.
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        val date = adHost as Date?
        val customHeaders = adContainer as HashMap<String, String>?
        val fetchHandler = loadingText as FetchHandler
        val installationIdTask = shimmerLayout as Task<*>
        // The ID task is checked first, so if both tasks failed, only the ID failure is reported.
        if (!installationIdTask.isSuccessful) {
            return Tasks.forException<Any?>(
                ConfigClientException(
                    "Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.exception
                )
            )
        }
        val installationTokenTask = themeActivity as Task<*>
        if (!installationTokenTask.isSuccessful) {
            return Tasks.forException<Any?>(
                ConfigClientException(
                    "Firebase Installations failed to get installation auth token for fetch.",
                    installationTokenTask.exception
                )
            )
        }
        val installationId = installationIdTask.result as String?
        val installationToken = (installationTokenTask.result as InstallationToken).token
        return try {
            val response = fetchHandler.fetchFromBackend(installationId, installationToken, date, customHeaders)
            // A non-zero status is returned unchanged and nothing is cached. Only status 0 stores
            // the fetched configs.
            if (response.status != 0) {
                Tasks.forResult(response)
            } else {
                val cache = fetchHandler.fetchedConfigsCache
                val configs = response.fetchedConfigs
                val executor = cache.executor
                // Both cache steps run on the cache's executor. Only the final step moves to the
                // fetch handler's executor.
                Tasks.call(executor, IndexedCallable(3, cache, configs))
                    .onSuccessTask(executor, IndexedSuccessContinuation(3, cache, configs))
                    .onSuccessTask(fetchHandler.executor, ResponseContinuation(response, 8))
            }
        } catch (e: ConfigException) {
            // A ConfigException becomes a failed task, so callers see it through the task and not
            // as a throw.
            Tasks.forException<Any?>(e)
        }
    }
}
