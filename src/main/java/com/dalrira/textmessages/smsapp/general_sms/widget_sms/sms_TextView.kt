/*
 * A TextView that applies the app's text size and font through sms_TextStyle and can shorten a
 * comma-separated list to what fits on one line. setText keeps the full text in fullText. When
 * collapsing is on, onMeasure asks the companion's collapse for the shortened form and shows it
 * through super.setText, so fullText is never overwritten with the shortened text. Turning
 * collapsing off restores the full text.
 */
package com.dalrira.textmessages.smsapp.general_sms.widget_sms

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.R

/**
 * The app's TextView: takes the text size of its `textSizeSms` family and the app font from the
 * [preferences] it is given (see [sms_TextStyle]). With collapsing on, a comma-separated list that
 * does not fit one line shows the names that fit and "+N" for the rest.
 */
open class sms_TextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** The `textSizeSms` attribute, or [sms_TextStyle.STYLE_NONE]. */
    val textSizeStyle: Int

    private val layoutFont: Typeface? = typeface

    /** The app's settings; setting them applies the text size and font. */
    var preferences: Preferences? = null
        set(value) {
            field = value
            applyTextStyle()
        }

    /** The app font, used while the system font setting is off. */
    var appFont: Typeface? = null
        set(value) {
            field = value
            applyTextStyle()
        }

    private var collapse = false
    private var fullText: CharSequence? = null

    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.sms_TextView)
        textSizeStyle = values.getInt(R.styleable.sms_TextView_textSizeSms, sms_TextStyle.STYLE_NONE)
        values.recycle()
        // The superclass constructor sets the layout text through the overridden setText before
        // this class's initialisers run, and fullText's initialiser then resets it to null;
        // reading text here restores it.
        fullText = text
    }

    /** Shortens a comma-separated text that overflows the line to the leading items and "+N". */
    fun setCollapseEnabled(enabled: Boolean) {
        if (collapse == enabled) return
        collapse = enabled
        // Restoring goes through super.setText; requestLayout makes onMeasure run again, which
        // does the shortening when collapsing is turned on.
        if (!enabled) super.setText(fullText, BufferType.NORMAL)
        requestLayout()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text
        super.setText(text, type)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyTextStyle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val full = fullText?.toString() ?: return
        if (!collapse) return
        // Compound padding covers both padding and compound drawables; before a real measure the
        // width is 0 or less, and nothing is shortened.
        val available = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0) return
        val shown = collapse(full, available.toFloat()) { part -> paint.measureText(part) }
        // Setting the text only when it differs keeps re-measurement from looping; after a change
        // the view is measured again so its size fits the text shown.
        if (shown != text.toString()) {
            super.setText(shown, BufferType.NORMAL)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun applyTextStyle() {
        sms_TextStyle.apply(this, textSizeStyle, preferences, appFont, layoutFont)
    }

    companion object {
        /**
         * [text] if it fits [width]; else the most leading items of the ", "-separated list that fit
         * with " +N" (the count of the others) after them; at least the first item.
         */
        @JvmStatic
        fun collapse(text: String, width: Float, measure: (String) -> Float): String {
            // Example: if "Ann, Bob, Cy" is too wide, the loop tries "Ann, Bob +1" and then "Ann
            // +2", and returns the first that fits.
            if (measure(text) <= width) return text
            val items = text.split(", ")
            // A text with no ", " separator is returned whole, even when it does not fit.
            if (items.size < 2) return text
            for (count in items.size - 1 downTo 1) {
                val candidate = items.take(count).joinToString(", ") + " +" + (items.size - count)
                if (measure(candidate) <= width) return candidate
            }
            // When even one item with its count is too wide, that form is still returned, so at
            // least the first item always shows.
            return items[0] + " +" + (items.size - 1)
        }
    }
}
