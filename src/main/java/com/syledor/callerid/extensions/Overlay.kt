/*
 * Builds WindowManager.LayoutParams for the floating caller-ID views, all with one window type and
 * the same base flags. The full-width form clamps its y so the popup stays on screen, while the
 * wrapped form only keeps y from going negative.
 */
package com.syledor.callerid.extensions

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager

/*
 * Caller-ID module: window parameters of the floating caller-ID views (Java sees these as OverlayKt).
 * Written from ViewOverlayUtils.show(): a 1-px transparent view, the CLASSIC popup (full width at the
 * stored vertical position) and the STANDARD popup (wrapped, at the stored vertical position).
 */

private val overlayType: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Android O and later require TYPE_APPLICATION_OVERLAY for windows drawn over other apps;
        // TYPE_PHONE serves older versions.
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
        @Suppress("DEPRECATION")
        WindowManager.LayoutParams.TYPE_PHONE
    }

/** A view that takes no touches and no focus: what the floating popups start with. */
private const val OVERLAY_FLAGS = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
    /**
     * Lets the window reach past the screen edges, and the next flag also shows it above the lock
     * screen.
     */
    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED

/**
 * A 1×1 window; FLAG_NOT_TOUCHABLE sends every touch through to whatever lies below.
 */
fun createOverlayLayoutParams1dp(): WindowManager.LayoutParams =
    WindowManager.LayoutParams(
        1, 1, overlayType,
        OVERLAY_FLAGS or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        PixelFormat.TRANSLUCENT
    ).apply {
        gravity = Gravity.TOP or Gravity.START
    }

fun createOverlayLayoutParamsMatch(context: Context, position: Int): WindowManager.LayoutParams =
    WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        overlayType, OVERLAY_FLAGS, PixelFormat.TRANSLUCENT
    ).apply {
        gravity = Gravity.TOP or Gravity.START
        // The top edge stays at least 120 dp above the bottom. On a 2400 px screen at density 3,
        // maxY = 2400 − 360 = 2040, so a stored 2500 becomes 2040 and −10 becomes 0.
        val maxY = (context.resources.displayMetrics.heightPixels - getDpToPx(120)).coerceAtLeast(0)
        y = position.coerceIn(0, maxY)
    }

fun createOverlayLayoutParamsWrap(position: Int): WindowManager.LayoutParams =
    WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        overlayType, OVERLAY_FLAGS, PixelFormat.TRANSLUCENT
    ).apply {
        // Anchored to the top end corner, so y counts down from the top; y has no upper bound
        // here.
        gravity = Gravity.TOP or Gravity.END
        y = position.coerceAtLeast(0)
    }
