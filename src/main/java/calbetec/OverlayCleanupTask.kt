/*
 * Detaches an overlay view from the window manager and clears the matching static reference in
 * ViewOverlayUtils, then hands off to hideWithRetry. The constructor sets every field once. run
 * casts target to Context, extra to Ref.IntRef and state to Function0, and payload is treated as
 * the view to remove.
 */
package calbetec

import kotlin.jvm.internal.Ref

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.view.View
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.syledor.callerid.extensions.crashLog
import com.syledor.callerid.helpers.CallerIdUtils

class OverlayCleanupTask : Runnable {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val payload: Any?
    @JvmField val extra: Any?
    @JvmField val index: Int
    @JvmField val state: Any?

    constructor(target: Any?, payload: Any?, extra: Any?, index: Int, state: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.extra = extra
        this.index = index
        this.state = state
    }

    override fun run() {
        // Every value of kind falls into the else branch, so all instances run the same cleanup.
        when (kind) {
            else -> {
                // These casts sit outside the try, so a wrong type for target, extra or state
                // throws from run before any removal and before hideWithRetry.
                val context = target as Context
                val el = extra as Ref.IntRef
                val i = index
                val ooo = state as Function0<Unit>
                // Removes the overlay view and clears whichever slot held it
                try {
                    val overlayEnabled = CallerIdUtils.isScreenOverlayEnabled(context)
                    val view = payload as View?
                    if (overlayEnabled) {
                        // A failed removal is only logged, so the slot clearing below still runs.
                        try {
                            ViewOverlayUtils.windowManager?.removeView(view)
                        } catch (e: Exception) {
                            crashLog("Failed to remove overlay", throwable = e)
                        }
                    }
                    // The view is compared against the slots in this order and only the first
                    // match is cleared. A view that matches none leaves every slot unchanged.
                    if (view == ViewOverlayUtils.transCallerView) {
                        ViewOverlayUtils.transCallerView = null
                    } else if (view == ViewOverlayUtils.callerView) {
                        ViewOverlayUtils.callerView = null
                    } else if (view == ViewOverlayUtils.sideView) {
                        // The side view's inner view goes to postDelayedSafe before the slot is
                        // nulled, while the reference is still reachable.
                        ViewOverlayUtils.sideView?.apply {
                            FloatingMessageView.postDelayedSafe(views.view)
                        }
                        ViewOverlayUtils.sideView = null
                    } else if (view == ViewOverlayUtils.topView) {
                        ViewOverlayUtils.topView?.clearFocusAndErrors()
                        ViewOverlayUtils.topView = null
                    }
                } catch (e: Exception) {
                } finally {
                    // This is in finally, so hideWithRetry runs whether or not the removal or the
                    // slot clearing threw.
                    ViewOverlayUtils.hideWithRetry(el, i, ooo, context)
                }
            }
        }
    }
}
