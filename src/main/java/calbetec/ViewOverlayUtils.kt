/*
 * Keeps caller-id overlay state in one object: the cached WindowManager, the shown views, the
 * popup type, a hide retry counter and cached reflection results. show() checks overlay permission
 * and the build flag and prepares ads. It then adds either a transparent 1dp view or a full
 * FloatingCallerIdView, the latter animated in. postAllViews and hideWithRetry slide every view
 * off screen and count finished animations through a shared counter. They repeat the pass while
 * any view stays attached, then run the caller's action. Unrelated helpers validate UTF-8 byte
 * ranges, set alpha and visibility with fallbacks, and map Variance to TypeVariance.
 */
package calbetec

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import com.syledor.callerid.extensions.crashLog
import com.syledor.callerid.extensions.createOverlayLayoutParams1dp
import com.syledor.callerid.extensions.createOverlayLayoutParamsMatch
import com.syledor.callerid.extensions.createOverlayLayoutParamsWrap
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.extensions.logDebug
import com.syledor.callerid.extensions.logEventE
import com.syledor.callerid.extensions.refreshCurrentAdsType
import com.syledor.callerid.helpers.CallerAdsManager
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.helpers.CallerNetStatusManager
import com.syledor.callerid.model.PopViewType
import com.syledor.callerid.services.CIdLegacyForegroundService
import java.lang.reflect.Field

object ViewOverlayUtils {
    /**
     * Holds the state of the last full popup shown; the transparent-view path leaves it unchanged.
     */
    var lastState: Int = 1

    /**
     * Set lazily by ensureWindowManager and reset to null by hideWithRetry once hiding ends, so
     * the next show fetches it again.
     */
    var windowManager: WindowManager? = null

    var transCallerView: View? = null
    var callerView: FloatingCallerIdView? = null
    var sideView: FloatingMessageView? = null
    var topView: OverlayView? = null

    var popViewType: PopViewType? = null

    /**
     * Turns false after the first NoSuchMethodError from transitionAlpha; from then on, plain
     * alpha is used without retrying.
     */
    var viewAlphaSupported = true

    /**
     * Set after the first lookup attempt even if it fails, so the reflective lookup happens at
     * most once per process.
     */
    var viewFlagsFieldLoaded = false
    var viewFlagsField: Field? = null
    /**
     * Counts extra hide passes; it goes back to 0 when hiding succeeds or gives up.
     */
    var retryCount = 0

    fun show(context: CIdLegacyForegroundService, state: Int) {
        if (!CallerIdUtils.isScreenOverlayEnabled(context)) {
            crashLog("show() aborted - overlay permission missing")
            return
        }
        // Ads are set up only on builds with this flag. Without it, show() returns before any view
        // is created.
        if (!BuildConfig.enableSDKGA) return
        // Initialize ads manager
        if (CallerAdsManager.isInitialized()) {
            // A native ad is requested only when online and when no banner load was attempted and
            // no native ad is yet known to be available or unavailable. An uninitialised manager
            // is only initialised, with no load on this call.
            if (CallerNetStatusManager.isConnected() && !AdsState.isBannerAdLoadingAttempted && !AdsState.isNativeAdAvailable && !AdsState.isNativeAdUnavailable) {
                context.refreshCurrentAdsType()
                AdsState.loadSingleNativeAd(context)
            }
        } else {
            CallerAdsManager.initialize(context)
        }

        if (context.getPrefsHelper().showOnlyCallerIdScreen) {
            // A view that is already attached ends the call, which avoids adding a second overlay.
            // An exception while checking counts as not attached.
            if (runCatching { transCallerView?.isAttachedToWindow == true }.getOrDefault(false)) return

            ensureWindowManager(context)
            val wm = windowManager ?: run {
                crashLog("WindowManager still null in show()", exception = NullPointerException("WM is null"))
                return
            }

            // A new view replaces the stored reference before addView; if adding fails it is only
            // logged, and the reference stays set.
            transCallerView = View(context).apply {
                id = View.generateViewId()
                isSaveEnabled = false
                isSaveFromParentEnabled = false
            }

            // Permission is checked again right before addView, because it can be revoked after
            // the check at the top.
            if (CallerIdUtils.isScreenOverlayEnabled(context)) {
                try {
                    wm.addView(this.transCallerView, createOverlayLayoutParams1dp())
                } catch (ex: WindowManager.BadTokenException) {
                    crashLog("Failed to add overlay view catch a ", exception = ex)
                } catch (ex: Exception) {
                    crashLog("Failed to add overlay view catch b ", exception = ex)
                }

                logDebug("O_CID", "WICOverlayViewManager_show_mTransCallerView")
            } else {
                crashLog("Overlay permission revoked before addView()")
            }
        } else {
            if (runCatching { callerView?.isAttachedToWindow == true }.getOrDefault(false)) return

            ensureWindowManager(context)
            val wm = windowManager ?: run {
                crashLog("WindowManager still null in show()", exception = NullPointerException("WM is null"))
                return
            }

            // A popViewType set on this object takes precedence over the stored preference.
            val popUpViewType = popViewType ?: context.getPrefsHelper().popViewType
            // The when has no else, so it lists every PopViewType constant; each type takes its
            // own stored position to build the layout params.
            val params: WindowManager.LayoutParams = when (popUpViewType) {
                PopViewType.CLASSIC -> {
                    createOverlayLayoutParamsMatch(
                        context, context.getPrefsHelper().wicClassicPosition
                    )
                }

                PopViewType.STANDARD -> {
                    createOverlayLayoutParamsWrap(
                        context.getPrefsHelper().wicStandardPosition
                    )
                }
            }


            lastState = state
            crashLog("Preparing to show overlay", kotlin.Pair("CurrentState", state))
            crashLog("PopViewType used", kotlin.Pair("PopViewType", popUpViewType.name))

            // The view receives the same WindowManager and params that are then used to add it.
            callerView = FloatingCallerIdView(context, state, popUpViewType, wm, params).apply {
                id = View.generateViewId()
                isSaveEnabled = false
                isSaveFromParentEnabled = false
            }

            if (CallerIdUtils.isScreenOverlayEnabled(context)) {
                try {
                    wm.addView(this.callerView, params)
                } catch (ex: WindowManager.BadTokenException) {
                    crashLog("Failed to add overlay view catch a ", exception = ex)
                } catch (ex: Exception) {
                    crashLog("Failed to add overlay view catch b ", exception = ex)
                }
            } else {
                crashLog("Overlay permission revoked before addView()")
            }

            // Styled + animated show
            callerView?.apply {
                // The view animates to full opacity and zero horizontal offset over 400 ms, with
                // an overshoot tension of 1.2.
                animate()
                    .alpha(1f)
                    .translationX(0f)
                    .setInterpolator(OvershootInterpolator(1.2f))
                    .setDuration(400L)
                    .start()
            }

            when (popUpViewType) {
                PopViewType.CLASSIC -> logEventE("Showed_classic_OGCallerIdPopV")
                PopViewType.STANDARD -> logEventE("Showed_standrd_OGCallerIdPopV")
            }
        }
    }

    fun ensureWindowManager(context: CIdLegacyForegroundService) {
        // A manager is fetched only when none is cached and no view is attached; an attached view
        // keeps the cached one in use.
        if (windowManager == null && !hasAttachedView()) {
            windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        }
    }

    fun postAllViews(context: Context, delayMs: Long, action: () -> Unit) {
        // Each view slides right by the screen width, for example 1080 px on a 1080-wide display,
        // while fading to 0.
        val distance = context.resources.displayMetrics.widthPixels.toFloat()
        val allViews = listOf(transCallerView, callerView, sideView, topView).filterNotNull()
        // With no views at all, the action runs at once and hideWithRetry is never reached.
        if (allViews.isEmpty()) {
            action()
            return
        }
        // One Ref.IntRef is shared by all views of this pass, so hideWithRetry can tell when the last
        // one finishes.
        val el = Ref.IntRef()
        // `total` is the count for this pass only; a retry pass builds a new counter and a new
        // total.
        val total = allViews.size
        allViews.forEach { view ->
            view.postDelayed({
                view.animate()
                    .translationX(distance)
                    .alpha(0f)
                    .withEndAction {
                        hideWithRetry(el, total, action, context)
                    }.start()
            }, delayMs)
        }
    }

    fun hasAttachedView(): Boolean {
        // Null views are skipped; any view still attached returns true.
        return listOf(transCallerView, callerView, sideView, topView).filterNotNull().any { it.isAttachedToWindow }
    }

    // Runs as each view finishes; once all are done, retries up to 3 times while any view is still attached.
    fun hideWithRetry(el: Ref.IntRef, total: Int, action: () -> Unit, context: Context) {
        // Each finished animation adds one. Only the call that brings the count to `total`
        // decides; with three views, only the third completion acts.
        el.element++
        if (el.element == total) {
            if (!hasAttachedView()) {
                windowManager = null
                retryCount = 0
                action()
                return
            }
            // Up to three extra passes run, each after 800 ms. The completion seen while
            // retryCount is already 3 gives up, clears the state and still runs the action.
            if (retryCount < 3) {
                retryCount++
                postAllViews(context, 800L, action)
                return
            } else {
                crashLog("hide() gave up after 3 retries")
                windowManager = null
                retryCount = 0
                action()
            }
        }
    }

    fun decodeUtf8Pair(b0: Int, b1: Int): Int {
        // Packs a lead byte and one following byte into one int, low byte first, when b0 ≤ -12 and
        // b1 ≤ -65; otherwise -1. For b0 = -30 and b1 = -100, -30 xor -25600 gives 25570.
        return if (b0 <= -12 && b1 <= -65) {
            b0 xor (b1 shl 8)
        } else {
            -1
        }
    }

    /**
     * `index` points just after the lead byte at bs[index - 1], and `limit - index` is the number
     * of bytes left after it. Zero, one or two left bytes are packed like decodeUtf8Pair; the
     * callers only reach it when at most two bytes remain.
     */
    fun incompleteUtf8Char(index: Int, limit: Int, bs: ByteArray): Int {
        val b0 = bs[index - 1]
        when (limit - index) {
            // With no following byte, the lead byte itself is returned unless it is above -12,
            // which gives -1.
            0 -> return if (b0 > -12) -1 else b0.toInt()
            1 -> return decodeUtf8Pair(b0.toInt(), bs[index].toInt())
            2 -> {
                val b1 = bs[index].toInt()
                val b2 = bs[index + 1].toInt()
                return if (b0 <= -12 && b1 <= -65 && b2 <= -65) {
                    b0.toInt() xor (b1 shl 8) xor (b2 shl 16)
                } else {
                    -1
                }
            }

            else -> throw AssertionError()
        }
    }

    // Returns 0 for well-formed UTF-8, -1 for malformed input, or the state of an unfinished trailing character.
    fun findMalformedUtf8(start: Int, end: Int, bs: ByteArray): Int {
        var cursor = start
        // A leading run of non-negative bytes is skipped in one loop; a range made only of such
        // bytes returns 0 straight away.
        while (cursor < end && bs[cursor] >= 0) {
            cursor++
        }
        if (cursor >= end) return 0

        var i = cursor
        while (i < end) {
            val b0 = bs[i++]
            when {
                b0 >= 0 -> continue
                // Leads below -32 take one continuation byte. A lead below -62 or a following byte
                // above -65 gives -1, and a lead at the very end returns that byte.
                b0 < -32 -> {
                    if (i >= end) return b0.toInt()
                    if (b0 < -62 || bs[i] > -65) return -1
                    i++
                }

                // Leads from -32 to -17 take two continuation bytes. Leads -32 and -19 also limit
                // the second byte's range, and a sequence cut short by `end` is packed by
                // incompleteUtf8Char.
                b0 < -16 -> {
                    if (i >= end - 1) return incompleteUtf8Char(i, end, bs)
                    val b1 = bs[i++]
                    if (b1 > -65 || (b0 == (-32).toByte() && b1 < -96) || (b0 == (-19).toByte() && b1 >= -96) || bs[i] > -65) return -1
                    i++
                }

                else -> {
                    // The remaining leads take three continuation bytes. The shifted sum of lead
                    // and second byte must be 0 after shifting right by 30; any other value, or a
                    // continuation above -65, gives -1.
                    if (i >= end - 2) return incompleteUtf8Char(i, end, bs)
                    val b1 = bs[i++]
                    if (b1 > -65 || ((b0.toInt() shl 28) + (b1 + 112)) shr 30 != 0 || bs[i] > -65 || bs[i + 1] > -65) return -1
                    i += 2
                }
            }
        }
        return 0
    }

    fun checkNotNull(arg: Any?, msg: String) {
        // A null argument raises IllegalArgumentException carrying msg; every non-null value
        // passes.
        if (arg == null) throw IllegalArgumentException(msg)
    }

    // --- View alpha and visibility helpers ---

    fun getViewAlpha(view: View): Float {
        // transitionAlpha is tried first; on runtimes without it, the flag drops and regular alpha
        // is read.
        if (viewAlphaSupported) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                viewAlphaSupported = false
            }
        }
        return view.getAlpha()
    }

    fun setViewAlpha(view: View, alpha: Float) {
        if (viewAlphaSupported) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                viewAlphaSupported = false
            }
        }
        view.setAlpha(alpha)
    }

    // Writes the visibility bits straight into View.mViewFlags through reflection.
    fun setViewVisibility(view: View, visibility: Int) {
        // The field is looked up once. If it is missing, the lookup is only logged and the method
        // afterwards does nothing.
        if (!viewFlagsFieldLoaded) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFieldLoaded = true
        }

        if (viewFlagsField != null) {
            try {
                val viewFlags = viewFlagsField!!.getInt(view)
                // The bits under mask 0xC are cleared and the given visibility is ORed in; all
                // other flag bits are kept.
                viewFlagsField!!.setInt(view, (viewFlags and 0xC.inv()) or visibility)
            } catch (e: IllegalAccessException) {
                // ignore, visibility won't be changed
            }
        }
    }

    fun Variance.toVariance(): TypeVariance {
        // The when is exhaustive, so adding a Variance constant fails to compile until it is
        // mapped here.
        return when (this) {
            // Each Variance constant maps to the TypeVariance of the same direction.
            Variance.INVARIANT -> TypeVariance.INV
            Variance.IN_VARIANCE -> TypeVariance.IN
            Variance.OUT_VARIANCE -> TypeVariance.OUT
        }
    }

}
