/*
 * Small view helpers: a dp-to-pixel conversion and two tints that each apply one solid color.
 */
package calbetec

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

/**
 * New code (not of the first commit): the view helpers that ColorPaletteAdapter calls, written from that caller.
 */

/** This many dp in pixels, on [context]'s screen. */
fun Int.dp(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

/** Tints [view]'s background (a swatch's shape) with [color]. */
fun setBackgroundTint(color: Int, view: View) {
    // ColorStateList.valueOf gives the same color for every state, so a pressed or selected swatch
    // keeps it.
    view.backgroundTintList = ColorStateList.valueOf(color)
}

/** Tints the image (a swatch's check mark) with [color]. */
fun ImageView.setTint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
