package com.syledor.callerid.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/*
 * Number helpers of the caller-ID module (Java sees them as IntKt).
 */

/**
 * Hour or minute as the reminders store it: at least two ASCII digits ("05", "13"), whatever the
 * locale, since the text is read back with toInt().
 */
fun Int.formatedTime(): String = toString().padStart(2, '0')

/** Same rule as formatedTime; the form the floating reminder panel uses. */
fun Int.formatedTime1(): String = formatedTime()

/** dp to pixels with the screen's density. */
fun getDpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
