/*
 * Context-first wrappers that each forward to the matching Context extension and add no logic of
 * their own.
 */
package com.syledor.callerid.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import com.syledor.callerid.helpers.SharedPreferencesHelper

/*
 * The Context helpers of Context.kt in the call form the caller screen uses: the context passed as
 * the first argument (getPrefsHelper(this), getDefaultAppIcon(this), ...).
 */

fun getPrefsHelper(context: Context): SharedPreferencesHelper = context.getPrefsHelper()

/**
 * This is a property read, so every call asks the package manager again.
 */
fun getDefaultAppIcon(context: Context): Drawable? = context.defaultAppIcon

fun resolveThemeColor(context: Context, attrResId: Int): Int = context.resolveThemeColor(attrResId)

fun getContactNameFromNumber(context: Context, number: String): String? =
    context.getContactNameFromNumber(number)
