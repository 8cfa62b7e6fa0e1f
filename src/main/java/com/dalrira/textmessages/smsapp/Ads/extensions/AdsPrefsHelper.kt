/*
 * Wraps its own private SharedPreferences file, ads_prefs, as two string properties. Every
 * instance opens the same file, so getPrefsHelper can be called wherever a Context is at hand.
 */
package com.dalrira.textmessages.smsapp.Ads.extensions

import android.content.Context
import android.content.SharedPreferences

/**
 * The ad code's saved settings: the more-apps API address and account name that the remote config last delivered
 * (RemoteConfigManagerSms saves a value only when it differs from the stored one). Both read "" until saved.
 */
class AdsPrefsHelper(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A stored null reads as the fallback, so the property is never null. Setters write with
     * apply(), which returns before the disk write.
     */
    var more_app_url: String
        get() = prefs.getString(KEY_MORE_APP_URL, "") ?: ""
        set(value) = prefs.edit().putString(KEY_MORE_APP_URL, value).apply()

    var mreAppAccountName: String
        get() = prefs.getString(KEY_MORE_APP_ACCOUNT, "") ?: ""
        set(value) = prefs.edit().putString(KEY_MORE_APP_ACCOUNT, value).apply()

    companion object {
        const val PREFS_NAME = "ads_prefs"
        private const val KEY_MORE_APP_URL = "more_app_url"
        private const val KEY_MORE_APP_ACCOUNT = "more_app_account_name"
    }
}

/** The ad settings of this app. */
fun Context.getPrefsHelper(): AdsPrefsHelper = AdsPrefsHelper(applicationContext)
