/*
 * A ConstraintLayout colour picker with a horizontal hue track and thumb, plus a square
 * saturation/brightness area with a draggable swatch. Touch listeners set up in init send drags to
 * onHueTouch and onSaturationTouch. These clamp the dragged view between trackStart and trackEnd
 * and then call updateSelectedColor, which turns the view positions into an HSV colour and emits
 * it through the BehaviorSubject exposed as selectedColorPickerView. The shared hue field is
 * written by setHuePickerView and read by updateSelectedColor. setColor goes the other way: it
 * places the thumbs from a colour once layout is done.
 */
package com.dalrira.textmessages.smsapp.function.Themepicker_Funaction

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrira.textmessages.smsapp.R
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import calbetec.TouchMoveState
import calbetec.ViewFinder3
import calbetec.ViewUtils2
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class HSV_pickerView_sms(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Each view is looked up on first access, so none may be read before the inflate call in init
     * has run.
     */
    private val saturationPickerView: View by lazy(ViewFinder3(this, 0))
    private val hueGroupPickerView: FrameLayout by lazy(ViewFinder3(this, 1))
    private val hueTrackPickerView: ImageView by lazy(ViewFinder3(this, 2))
    private val hueThumbPickerView: View by lazy(ViewFinder3(this, 3))
    private val swatchPickerView: ImageView by lazy(ViewFinder3(this, 4))

    /**
     * Pixel range used by both the hue thumb and both swatch axes; zero means not yet computed,
     * and initBounds fills it in.
     */
    private var trackStart: Float = 0f
    private var trackEnd: Float = 0f

    /**
     * A BehaviorSubject replays the latest colour to each new subscriber.
     */
    private val colorSubject = BehaviorSubject.create<Int>()

    private var hue: Float = 0f; companion object { const val DEFAULT_FLAG = 0 }

    init {
        inflate(context, R.layout.hsv_picker_view, this)

        // Each lambda captures its own TouchMoveState, which keeps the local-minus-raw offset
        // recorded on ACTION_DOWN for the whole drag.
        val initialX = TouchMoveState()
        val initialY = TouchMoveState()
        
        saturationPickerView.setOnTouchListener { _, event -> onSaturationTouch(initialX, initialY, event) }

        val initialHueX = TouchMoveState()
        hueGroupPickerView.setOnTouchListener { _, event -> onHueTouch(initialHueX, event) }

        hueTrackPickerView.clipToOutline = true
        // Hue spectrum: red, yellow, green, cyan, blue, magenta and back to red
        val colors = listOf(
            4294901760, 4294967040, 4278255360, 4278255615, 4278190335, 4294902015, 4294901760
        ).map { it.toInt() }.toIntArray()
        // The left-to-right gradient matches onHueTouch, where the left end is hue 0 and the right
        // end is hue 360.
        hueTrackPickerView.setImageDrawable(GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors))
    }

    /**
     * Tints the saturation area with the fully saturated, full-brightness colour of this hue.
     */
    private fun setHuePickerView(hue: Float) {
        this.hue = hue
        val color = Color.HSVToColor(floatArrayOf(hue, 1f, 1f))
        ViewUtils2.setBackgroundColorTint(color, saturationPickerView)
    }

    /**
     * Runs while either bound is zero, which includes before layout. For example, an area at x 40
     * and 200 wide, with a swatch 20 wide, gives start 30 and end 230.
     */
    private fun initBounds() {
        if (trackStart == 0f || trackEnd == 0f) {
            trackStart = saturationPickerView.x - swatchPickerView.width / 2
            trackEnd = trackStart + saturationPickerView.width
        }
    }

    /**
     * With start 30 and length 200, a swatch at x 130 and y 80 gives saturation 0.5 and brightness
     * 1 - 50/200 = 0.75.
     */
    private fun updateSelectedColor() {
        initBounds()
        val trackLen = trackEnd - trackStart
        val brightness = 1 - (swatchPickerView.y - trackStart) / trackLen
        val color = Color.HSVToColor(
            floatArrayOf(
                hue,
                (swatchPickerView.x - trackStart) / trackLen,
                brightness
            )
        )
        ViewUtils2.setImageTint(swatchPickerView, color)
        // This emits on every call, including those from setColor, so subscribers also see colours
        // set in code.
        colorSubject.onNext(color)
    }

    val selectedColorPickerView: Subject<Int>
        get() = colorSubject

    /**
     * DOWN stops the parent from intercepting the drag and UP lets it intercept again; any other
     * action returns false.
     */
    fun onHueTouch(state: TouchMoveState, event: MotionEvent): Boolean {
        initBounds()
        
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                state.offset = event.x - event.rawX
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // With start 30 and end 230, raw x 300 and offset -250 give 80, so hue is (80 -
                // 30)/200 × 360 = 90.
                hueThumbPickerView.x = min(trackEnd, max(trackStart, (event.rawX + state.offset) + trackStart))
                setHuePickerView((hueThumbPickerView.x - trackStart) / (trackEnd - trackStart) * 360)
                updateSelectedColor()

                return true
            }
        }
        return false
    }

    fun onSaturationTouch(
        dx: TouchMoveState,
        dy: TouchMoveState,
        ev: MotionEvent
    ): Boolean {
        initBounds()
        
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                dx.offset = ev.x - ev.rawX
                dy.offset = ev.y - ev.rawY
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                swatchPickerView.x = min(trackEnd, max(trackStart, (ev.rawX + dx.offset) + trackStart))
                // The y position is clamped to the same range as x, so the area is treated as
                // square.
                swatchPickerView.y = min(trackEnd, max(trackStart, (ev.rawY + dy.offset) + trackStart))
                updateSelectedColor()

                return true
            }
        }
        return false
    }

    /**
     * The hue tint is applied at once. The positions are set in post, so initBounds sees measured
     * sizes. For example, HSV (180, 0.5, 0.25) with start 30 and length 200 puts the thumb at x
     * 130 and the swatch at x 130, y 180.
     */
    fun setColor(color: Int) {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)

        setHuePickerView(hsv[0])
        // Position the thumbs once the layout has been measured
        post {
            initBounds()
            val trackLen = trackEnd - trackStart
            hueThumbPickerView.x = hsv[0] * trackLen / 360 + trackStart
            swatchPickerView.x = hsv[1] * trackLen + trackStart
            swatchPickerView.y = (1 - hsv[2]) * trackLen + trackStart
            updateSelectedColor()
        }
    }

}
