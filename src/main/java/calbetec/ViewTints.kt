/*
 * Four top-level tint helpers. Two take the view as an argument, and two are extension forms that
 * forward to them. Java callers reach them as static methods on ViewTints, and Kotlin callers use
 * them as receivers.
 */
@file:JvmName("ViewTints")

package calbetec

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

/*
 * Tints that the backup and scheduled screens put on their views (backup_controller_sms, ScheduledAct), written from
 * those callers: a view's background takes the theme colour, an image (or a FloatingActionButton's icon) the colour
 * drawn on it.
 */

/** Tints [view]'s background with [color] (backup_controller_sms: the "back up now" button). */
fun tintBackground(color: Int, view: View) {
    // A single-colour ColorStateList tints every view state the same. It acts only on the
    // background drawable, so a view without a background shows no change.
    ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
}

/** Tints this view's background with [color] (ScheduledAct: the compose button and the upgrade banner). */
fun View.tintBackground(color: Int) {
    tintBackground(color, this)
}

/** Tints [imageView]'s image with [color] (backup_controller_sms: the icon of the "back up now" button). */
fun tintImage(imageView: ImageView, color: Int) {
    // The image tint is set on the ImageView itself, not on one drawable, so it also applies to a
    // drawable set later.
    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color))
}

/** Tints this image view's image with [color] (ScheduledAct: the compose button's icon and the upgrade icon). */
fun ImageView.tintView(color: Int) {
    tintImage(this, color)
}
