/*
 * A theme colour lookup with a fallback, usable from any Context.
 */
package com.dalrira.textmessages.common.util.extensions_sms

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * The colour the current theme gives [attributeId] (a colour value, or a colour resource it points at);
 * [default] when the theme does not set it. BaseThemedActivity colours the navigation bar and the task
 * description with it; lists and settings read their text and accent colours so.
 */
fun Context.resolveThemeColor_sms(attributeId: Int, default: Int = 0): Int {
    val value = TypedValue()
    // An attribute the theme does not define gives default, which is 0 when the caller passes
    // none.
    if (!theme.resolveAttribute(attributeId, value, true)) return default
    // If the attribute resolves to a resource that is not an inline colour, such as a colour state
    // list file, the colour is loaded from that resource. An inline colour is taken directly from
    // value.data.
    return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        ContextCompat.getColor(this, value.resourceId)
    } else {
        value.data
    }
}
