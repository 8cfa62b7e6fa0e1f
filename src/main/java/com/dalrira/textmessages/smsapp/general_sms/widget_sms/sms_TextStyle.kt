/*
 * Maps a view's size family and the user's text-size setting to a size in sp, and picks the font
 * from the system-font setting. Both text views call apply with their own textSizeStyle and the
 * typeface they captured from their layout. apply does nothing, neither size nor font, until
 * preferences exist.
 */
package com.dalrira.textmessages.smsapp.general_sms.widget_sms

import android.graphics.Typeface
import android.widget.TextView
import com.dalrira.textmessages.domain.util_sms.Preferences

/**
 * The app's text size and font for [sms_TextView] and [sms_EditText]: the view's `textSizeSms`
 * attribute picks a size family, the user's [Preferences.textSizeSms] (0 small .. 3 larger) the
 * size within it; the app font is used unless [Preferences.systemFontSms] is on.
 */
object sms_TextStyle {

    /** No `textSizeSms` attribute: the view keeps the size its layout gave it. */
    const val STYLE_NONE = -1

    /** Sizes in sp of the families primary, secondary, tertiary, toolbar, dialog, large, by text size 0..3. */
    private val SIZES = arrayOf(
        floatArrayOf(14f, 16f, 18f, 20f),
        floatArrayOf(12f, 14f, 16f, 18f),
        floatArrayOf(10f, 12f, 14f, 16f),
        floatArrayOf(18f, 20f, 22f, 26f),
        floatArrayOf(16f, 18f, 20f, 24f),
        floatArrayOf(28f, 32f, 36f, 40f)
    )

    /** The size in sp for [style] at the user's [textSize]; an unknown text size counts as normal; null for no style. */
    @JvmStatic
    fun textSizeSp(style: Int, textSize: Int): Float? {
        // Example: style 1 with text size 2 gives 16 sp. STYLE_NONE, or any index outside the six
        // families, gives null and leaves the size unchanged.
        val sizes = SIZES.getOrNull(style) ?: return null
        return sizes.getOrNull(textSize) ?: sizes[Preferences.TEXT_SIZE_NORMAL]
    }

    /**
     * Applies the size of [style] and the font to [view]: [appFont] while the system font is off,
     * else [layoutFont] (the typeface the view had from its layout). Keeps the view's bold/italic.
     */
    @JvmStatic
    fun apply(view: TextView, style: Int, preferences: Preferences?, appFont: Typeface?, layoutFont: Typeface?) {
        if (preferences == null) return
        textSizeSp(style, preferences.textSizeSms.get())?.let(view::setTextSize)
        // The else branch is appFont ?: layoutFont, so with the system font off and no app font
        // set, the layout font is used.
        val font = if (preferences.systemFontSms.get()) layoutFont else appFont ?: layoutFont
        // Passing the current style carries bold or italic over onto the new typeface.
        view.setTypeface(font, view.typeface?.style ?: Typeface.NORMAL)
    }
}
