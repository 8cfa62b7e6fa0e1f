/*
 * Two lateinit views that a subclass must assign before use; reading either one earlier throws
 * UninitializedPropertyAccessException.
 */
package calbetec

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The screen that shows the right- and left-swipe hints, which SwipeHideRunnable hides (kind 0 the right one, any
 * other kind the left one). Written from that caller, with only the two views it reads; nothing in the tree extends it.
 */
abstract class SwipeOwner {
    lateinit var rightSwipe: ConstraintLayout
    lateinit var leftSwipe: ConstraintLayout
}
