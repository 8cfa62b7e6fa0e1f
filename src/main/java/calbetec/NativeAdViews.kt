/*
 * A plain mutable holder with no logic. The layout fields are lateinit and throw if read before
 * they are set, while the shimmer flag starts false and both shimmer references start null.
 */
package calbetec

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

/**
 * The caller screen's native-ad slot (CallerIdActivity fills it from ComponentContainer): the ad
 * root, the spacer shown without shimmer, the spacer view sized to the ad, the shimmer container and
 * the container the loaded ad goes into, plus the shimmer placeholder in use.
 */
class NativeAdViews {
    var mShimmerEnabled = false
    lateinit var rlMainGoogleNative: RelativeLayout
    lateinit var flSpaceLayout: FrameLayout
    lateinit var spMain: View
    lateinit var flShimmerGoogleNative: FrameLayout
    lateinit var flGoogleNative: FrameLayout
    var mShimmerPair: ShimmerPair? = null
    var mShimmerListeners: ViewTriple? = null
}
