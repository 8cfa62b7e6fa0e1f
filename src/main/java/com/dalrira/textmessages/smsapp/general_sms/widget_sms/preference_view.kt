/*
 * Inflates a settings row into this horizontal layout and fills it from XML attributes at
 * construction: title, summary, an optional icon and an optional end widget inflated into
 * widgetFrame. setSummarySM hides the summary line while it is empty. setEnabled dims the whole
 * row and passes the enabled state on to the end widget.
 */
package com.dalrira.textmessages.smsapp.general_sms.widget_sms

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalrira.textmessages.smsapp.R

/**
 * A settings row: icon, title, summary (hidden while empty) and a widget at the end, e.g. the
 * switch of `@layout/preference_widget_switch` (id `checkbox`). Attributes: `title`, `summary`,
 * `icon`, `widget`. A disabled row is dimmed.
 */
open class preference_view @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val titleViewSM: sms_TextView
    private val summaryView: sms_TextView
    private val iconView: ImageView
    private val widgetFrame: FrameLayout

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.preference_padding)
        // The default padding applies only when the layout set none, so padding given in XML is
        // kept.
        if (paddingLeft == 0 && paddingTop == 0 && paddingRight == 0 && paddingBottom == 0) {
            setPadding(padding, padding, padding, padding)
        }
        // The row is made clickable and focusable so that a click listener on it works with touch
        // and with keyboard or D-pad focus.
        isClickable = true
        isFocusable = true
        LayoutInflater.from(context).inflate(R.layout.preference_view, this, true)
        // These lookups need the inflated children, so they must follow the inflate call.
        titleViewSM = findViewById(R.id.titleView)
        summaryView = findViewById(R.id.summaryView)
        iconView = findViewById(R.id.icon)
        widgetFrame = findViewById(R.id.widgetFrame)

        val values = context.obtainStyledAttributes(attrs, R.styleable.preference_view)
        setTitleSM(values.getText(R.styleable.preference_view_title))
        setSummarySM(values.getText(R.styleable.preference_view_summary))
        // Without an icon attribute, the icon view keeps the visibility its layout gives it.
        values.getDrawable(R.styleable.preference_view_icon)?.let { icon ->
            iconView.setImageDrawable(icon)
            iconView.visibility = View.VISIBLE
        }
        val widget = values.getResourceId(R.styleable.preference_view_widget, 0)
        // A widget id of 0 means no widget; any other id is inflated straight into widgetFrame.
        if (widget != 0) LayoutInflater.from(context).inflate(widget, widgetFrame, true)
        values.recycle()
    }

    fun setTitleSM(title: CharSequence?) {
        titleViewSM.text = title
    }

    /** Shows [summary] under the title, or hides the line when it is null or empty. */
    fun setSummarySM(summary: CharSequence?) {
        summaryView.text = summary
        summaryView.visibility = if (summary.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
        // Children of widgetFrame, such as the switch, are enabled and disabled along with the
        // row, while the half alpha dims the rest of it.
        for (index in 0 until widgetFrame.childCount) widgetFrame.getChildAt(index).isEnabled = enabled
    }
}
