/*
 * Turns vertical finger movement on the caller-ID popup into changes of its window y, and stores
 * the final y for the popup's style when a drag ends. Gesture state lives in the shared Ref
 * holders, so the DOWN, MOVE and UP events of one gesture see each other's values.
 */
package calbetec

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.model.PopViewType
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Caller-ID module: drags the floating caller-ID popup up and down. Written from its caller
 * (FloatingCallerIdView.setupDragListener hands it the popup, the window y at the start of a drag,
 * the finger's raw y at that time, a dragging flag and the display metrics). At the end of a drag
 * the position is stored (wicClassicPosition / wicStandardPosition) so the next popup opens there.
 */
class FloatingViewTouchListener(
    private val floatingView: FloatingCallerIdView,
    private val initialY: Ref.IntRef,
    private val initialTouchY: Ref.FloatRef,
    private val isDragging: BooleanHolder,
    private val displayMetrics: DisplayMetrics,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val params = floatingView.windowLayoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN records the start point and consumes the event, so the later MOVE and UP
                // events reach this listener.
                initialY.element = params.y
                initialTouchY.element = event.rawY
                isDragging.value = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dy = event.rawY - initialTouchY.element
                // A drag starts only after the finger moves past the touch slop. With a slop of 24
                // px, a dy of 10 keeps the gesture a tap and a dy of 30 starts the drag.
                if (!isDragging.value && abs(dy) > ViewConfiguration.get(v.context).scaledTouchSlop) {
                    isDragging.value = true
                }
                if (isDragging.value) {
                    // maxY keeps the popup's bottom on screen. A height of 2000 and a popup of 300
                    // give 1700, so 1650 plus a dy of 100 is clamped to 1700. coerceAtLeast(0)
                    // keeps the range valid when the popup is taller than the screen, since
                    // coerceIn throws when max is below min.
                    val maxY = (displayMetrics.heightPixels - floatingView.height).coerceAtLeast(0)
                    params.y = (initialY.element + dy.toInt()).coerceIn(0, maxY)
                    try {
                        // A view already removed from the window makes this call throw, and the
                        // error is dropped.
                        floatingView.windowManager.updateViewLayout(floatingView, params)
                    } catch (_: Exception) {
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Only a real drag saves the position, and any other gesture counts as a click.
                if (isDragging.value) {
                    val prefs = floatingView.service.getPrefsHelper()
                    if (floatingView.popViewType == PopViewType.CLASSIC) prefs.wicClassicPosition = params.y
                    else prefs.wicStandardPosition = params.y
                    isDragging.value = false
                } else {
                    v.performClick()
                }
                return true
            }

            // A cancelled gesture resets the flag but saves nothing, and the window keeps the last
            // y it was moved to.
            MotionEvent.ACTION_CANCEL -> {
                isDragging.value = false
                return true
            }
        }
        // Other actions, including the pointer events of a second finger, are not consumed.
        return false
    }
}
