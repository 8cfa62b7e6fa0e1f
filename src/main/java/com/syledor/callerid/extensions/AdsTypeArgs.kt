/*
 * These context-first wrappers forward straight to the extensions, so callers without extension
 * syntax reach the same stored ads type.
 */
package com.syledor.callerid.extensions

import android.content.Context

/*
 * Caller-ID module: the context-argument forms of the ads-type helpers in AdsType.kt (Java sees
 * these as AdsTypeArgsKt), as CallerIdActivity calls them.
 */

fun getCurrentAdsType(context: Context): Int = context.currentAdsType()

fun refreshCurrentAdsType(context: Context) = context.refreshCurrentAdsType()
