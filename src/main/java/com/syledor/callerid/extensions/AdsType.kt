/*
 * Picks which caller ad type the caller screen shows and rotates it from one screen to the next.
 * possibleAdsTypes works out the allowed types from the application's ad id lists. currentAdsType
 * reads the stored choice from the module's preferences file and falls back to the first allowed
 * type. refreshCurrentAdsType writes the allowed type that follows the current one.
 */
package com.syledor.callerid.extensions

import android.content.Context
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.helpers.SharedPreferencesHelper

/*
 * Caller-ID module: which caller ad the caller screen shows (Java sees these as AdsTypeKt).
 * 0 = none, 1 = big native, 2 = native, 3 = adaptive banner. Type n is possible when the host app
 * gave ad unit ids for it (CallerIdSDKApplication.setUpAdsIDs: first, second, third list) and has not
 * removed ads. refreshCurrentAdsType() moves on to the next possible type, so the screens take turns.
 */

private const val KEY_CURRENT_ADS_TYPE = "current_ads_type"

private fun Context.possibleAdsTypes(): List<Int> {
    val app = applicationContext as? CallerIdSDKApplication ?: return emptyList()
    if (app.isPurchased || app.isAdsRemoved) return emptyList()
    // Only the first three lists count, and each non-empty one gives its 1-based position: lists
    // [a], [], [b] give types [1, 3].
    return app.adsIDs.take(3).mapIndexedNotNull { index, ids -> if (ids.isNotEmpty()) index + 1 else null }
}

/** The ads type the next caller screen shows. */
fun Context.currentAdsType(): Int {
    val possible = possibleAdsTypes()
    if (possible.isEmpty()) return 0
    val stored = getSharedPreferences(SharedPreferencesHelper.PREFS_NAME, Context.MODE_PRIVATE)
        .getInt(KEY_CURRENT_ADS_TYPE, possible.first())
    // A stored type that is no longer allowed, such as 2 after its ids were emptied, gives way to
    // the first allowed type.
    return if (stored in possible) stored else possible.first()
}

/** Moves the stored ads type on to the next possible one. */
fun Context.refreshCurrentAdsType() {
    val possible = possibleAdsTypes()
    // The index wraps around: with types [1, 3] and current 3, index 1 + 1 = 2, and 2 mod 2 = 0,
    // so 1 is stored; with no allowed types, 0 is stored.
    val next = if (possible.isEmpty()) 0 else possible[(possible.indexOf(currentAdsType()) + 1) % possible.size]
    getSharedPreferences(SharedPreferencesHelper.PREFS_NAME, Context.MODE_PRIVATE)
        .edit().putInt(KEY_CURRENT_ADS_TYPE, next).apply()
}
