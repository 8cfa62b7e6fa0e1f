/*
 * Picks the text colours for a theme from its colour's brightness. Two themes count as the same
 * when their colours match, whatever their scheme or theme_sms.
 */
package calbetec

import androidx.core.graphics.ColorUtils

/**
 * One theme: its colour ([color], what bars, bubbles, chips and tints take) and the text colours
 * readable on it — dark text on a light colour, white text on a dark one. [theme_sms] is the app-wide
 * theme colour it was made under (BaseThemedActivity keeps a conversation's theme while that matches).
 */
class AppTheme(@JvmField val color: Int, val colors: AppColorScheme, val theme_sms: Int = color) {

    /**
     * Computed once from [color]. A relative luminance above 0.5 counts as light, so pure white
     * (1.0) gets the dark text colours and pure black (0.0) gets white ones; exactly 0.5 counts as
     * dark.
     */
    private val lightColor: Boolean = ColorUtils.calculateLuminance(color) > 0.5

    /** Text and icons drawn on [color]. */
    val primaryTextColor: Int get() = if (lightColor) 0xDE000000.toInt() else 0xFFFFFFFF.toInt()

    /** Less prominent text on [color]. */
    val secondaryTextColor: Int get() = if (lightColor) 0x8A000000.toInt() else 0xB3FFFFFF.toInt()

    /** Hints and the least prominent text on [color]. */
    val tertiaryTextColor: Int get() = if (lightColor) 0x61000000 else 0x80FFFFFF.toInt()

    /**
     * Only [color] is compared, and hashCode returns that same colour, so equal themes always hash
     * alike.
     */
    override fun equals(other: Any?): Boolean = other is AppTheme && other.color == color

    override fun hashCode(): Int = color

    override fun toString(): String = "AppTheme(#%08X)".format(color)
}
