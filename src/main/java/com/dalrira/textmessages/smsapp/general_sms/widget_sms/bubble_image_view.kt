/*
 * Clips an image to the rounded outline of a chat bubble. Setting bubbleStyle redraws the view.
 * Each onDraw builds a rounded-rect path over the current size, with radii from cornerRadii, clips
 * the canvas to that path, lets the image view draw inside it and then restores the canvas.
 * cornerRadii is a pure function on the companion, so the choice of corners can be used or checked
 * without a view.
 */
package com.dalrira.textmessages.smsapp.general_sms.widget_sms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dalrira.textmessages.smsapp.R

/**
 * An image in a message bubble: its corners are rounded like the bubble of its [BubbleStyle], the
 * large radius outside and the small one where the message joins its neighbours on the sender's
 * side (incoming left, outgoing right).
 */
open class bubble_image_view @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Incoming styles shape the left corners and outgoing ones the right. FIRST, MIDDLE and LAST
     * say which neighbours a message joins, and ONLY joins none, so all four of its corners are
     * large.
     */
    enum class BubbleStyle { ONLY, IN_FIRST, IN_MIDDLE, IN_LAST, OUT_FIRST, OUT_MIDDLE, OUT_LAST }

    private val largeRadius = resources.getDimension(R.dimen.bubble_radius_large)
    private val smallRadius = resources.getDimension(R.dimen.bubble_radius_small)
    private val clip = Path()
    private val bounds = RectF()

    var bubbleStyle: BubbleStyle = BubbleStyle.ONLY
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Bounds and path are refilled on every draw, so a size change needs no extra handling;
        // the reset keeps earlier outlines from piling up in the reused path.
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(bounds, cornerRadii(bubbleStyle, largeRadius, smallRadius), Path.Direction.CW)
        // Saving and then restoring to that count keeps the clip from reaching whatever draws on
        // this canvas afterwards.
        val saved = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }

    companion object {
        /**
         * The radii for [Path.addRoundRect] (x, y of top-left, top-right, bottom-right, bottom-left):
         * a message grouped with the one above gets the small radius on its sender's top corner,
         * one grouped with the one below on its sender's bottom corner.
         */
        @JvmStatic
        fun cornerRadii(style: BubbleStyle, large: Float, small: Float): FloatArray {
            // Example: IN_MIDDLE joins above and below and is incoming, so top and bottom are both
            // small and land on the left; the array is small, small, large, large, large, large,
            // small, small.
            val joinsAbove = style == BubbleStyle.IN_MIDDLE || style == BubbleStyle.IN_LAST ||
                style == BubbleStyle.OUT_MIDDLE || style == BubbleStyle.OUT_LAST
            val joinsBelow = style == BubbleStyle.IN_FIRST || style == BubbleStyle.IN_MIDDLE ||
                style == BubbleStyle.OUT_FIRST || style == BubbleStyle.OUT_MIDDLE
            val outgoing = style == BubbleStyle.OUT_FIRST || style == BubbleStyle.OUT_MIDDLE || style == BubbleStyle.OUT_LAST
            val top = if (joinsAbove) small else large
            val bottom = if (joinsBelow) small else large
            val topLeft = if (outgoing) large else top
            val topRight = if (outgoing) top else large
            val bottomRight = if (outgoing) bottom else large
            val bottomLeft = if (outgoing) large else bottom
            return floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        }
    }
}
