/*
 * Builds a single-choice settings row from XML attributes at construction. It inflates its layout,
 * sets the title and summary, hides an empty summary and inflates an optional end widget. Nothing
 * here checks the radio button; setEnabled only dims the row and enables or disables that button.
 */
package com.dalrira.textmessages.smsapp.general_sms.widget_sms

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import com.dalrira.textmessages.smsapp.R

/**
 * A settings row to pick one of several: radio button (id `radioButton`), title, summary (hidden
 * while empty) and an optional widget at the end. Attributes: `title`, `summary`, `widget`. The
 * row takes the clicks; its owner checks the radio button.
 */
open class radio_preference_view @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.preference_padding)
        // Padding from the layout is kept; the default applies only when all four sides are zero.
        if (paddingLeft == 0 && paddingTop == 0 && paddingRight == 0 && paddingBottom == 0) {
            setPadding(padding, padding, padding, padding)
        }
        isClickable = true
        isFocusable = true
        LayoutInflater.from(context).inflate(R.layout.radio_preference_view, this, true)

        val values = context.obtainStyledAttributes(attrs, R.styleable.radio_preference_view)
        findViewById<sms_TextView>(R.id.titleView).text = values.getText(R.styleable.radio_preference_view_title)
        val summary = values.getText(R.styleable.radio_preference_view_summary)
        findViewById<sms_TextView>(R.id.summaryView).apply {
            text = summary
            visibility = if (summary.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val widget = values.getResourceId(R.styleable.radio_preference_view_widget, 0)
        // A widget id of 0 stands for no widget.
        if (widget != 0) LayoutInflater.from(context).inflate(widget, findViewById<FrameLayout>(R.id.widgetFrame), true)
        values.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
        // The button is looked up on every call, so the inflated layout must contain radioButton.
        findViewById<RadioButton>(R.id.radioButton).isEnabled = enabled
    }
}
