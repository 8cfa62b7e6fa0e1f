/*
 * Builds one equally wide title for each page of a ViewPager's adapter and keeps the current
 * page's title activated, so its ColorStateList shows the accent colour. setPager drops the
 * listener on the previous pager and clears the old titles. It then adds the new titles and
 * subscribes to page changes, and activate flips the activated state as pages change.
 */
package com.dalrira.textmessages.smsapp.general_sms.widget_sms

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.dalrira.textmessages.smsapp.R

/**
 * A row of page titles over a [ViewPager]: one title per page, a click turns to that page, and the
 * title of the current page is activated (shown in the theme's accent colour).
 */
open class pager_title_view @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The pager whose titles this shows; set it with [setPager]. */
    @JvmField
    var viewPager: ViewPager? = null

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = activate(position)
    }

    init {
        orientation = HORIZONTAL
    }

    /** Shows the titles of [pager]'s pages and follows its page. */
    fun setPager(pager: ViewPager?) {
        // Detaching from the old pager first keeps it from activating titles of a pager this view
        // no longer shows.
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = pager
        removeAllViews()
        // With no pager, or a pager without an adapter, the row stays empty and no listener is
        // added.
        val adapter = pager?.adapter ?: return
        val colors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_activated), intArrayOf()),
            intArrayOf(themeColor(R.attr.colorAccent), themeColor(android.R.attr.textColorSecondary))
        )
        val padding = resources.getDimensionPixelSize(R.dimen.pager_title_padding)
        for (index in 0 until adapter.count) {
            val title = sms_TextView(context).apply {
                text = adapter.getPageTitle(index)
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setTextColor(colors)
                setOnClickListener(calbetec.IndexClickListener(index, 0, this@pager_title_view))
            }
            // A width of 0 with weight 1 splits the row evenly between the titles.
            addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        pager.addOnPageChangeListener(pageListener)
        // The listener only reports later changes, so the current page is activated here once.
        activate(pager.currentItem)
    }

    private fun activate(position: Int) {
        for (index in 0 until childCount) getChildAt(index).isActivated = index == position
    }

    private fun themeColor(attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0xFF757575.toInt()
        // A reference to a colour resource that is not a plain colour int, such as a colour state
        // list, resolves to its default colour; otherwise data already holds the colour. An
        // attribute that does not resolve gets the fixed fallback above.
        return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            context.getColorStateList(value.resourceId).defaultColor
        } else {
            value.data
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_POSITION = 0
    }
}
