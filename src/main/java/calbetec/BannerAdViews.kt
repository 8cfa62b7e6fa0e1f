/*
 * A plain holder with no logic. Reading any of the four lateinit views before it is assigned
 * throws UninitializedPropertyAccessException, and shimmer starts off with no placeholder.
 */
package calbetec

import android.widget.FrameLayout
import android.widget.RelativeLayout

/**
 * The caller screen's banner slot (CallerIdActivity fills it from ComponentContainer): the ad root,
 * the spacer, the shimmer container and the container the loaded banner goes into, plus the
 * shimmer placeholder in use.
 */
class BannerAdViews {
    var mShimmerEnabled = false
    lateinit var rlMainGoogleBanner: RelativeLayout
    lateinit var flSpaceLayout: FrameLayout
    lateinit var flShimmerGoogleBanner: FrameLayout
    lateinit var flGoogleBanner: FrameLayout
    var mShimmerPair: ShimmerPair? = null
}
