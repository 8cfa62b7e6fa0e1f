/*
 * Wraps the module's SharedPreferences file in typed properties: each getter reads the file with a
 * fixed default, and each setter writes with apply(). Enum settings are stored by name and read
 * back through enumValue. keyChangesFlow turns the file's change listener into a SharedFlow of
 * keys. Every instance opens the same file through the application context, so values written by
 * one instance are read by all. Writes to that file from elsewhere, such as the stored ads type,
 * also show up in the key flow.
 */
package com.syledor.callerid.helpers

import android.content.Context
import android.content.SharedPreferences
import com.syledor.callerid.model.PopViewType
import com.syledor.callerid.model.ThemeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn

/**
 * The caller-ID module's stored settings (one SharedPreferences file): which popups are on, the
 * popup style and place, the caller theme, the last caller's number and the navigation-bar ratio.
 * Reach it through Context.getPrefsHelper().
 */
class SharedPreferencesHelper(context: Context) {

    /**
     * The application context keeps an instance from holding on to an activity. apply() in the
     * setters writes to disk asynchronously, but the new value is visible to getters in this
     * process as soon as it returns.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Popup after a call that was not answered. On until the user turns it off. */
    var isNoAnswerFeatureEnable: Boolean
        get() = prefs.getBoolean(KEY_NO_ANSWER, true)
        set(value) = prefs.edit().putBoolean(KEY_NO_ANSWER, value).apply()

    /** Popup after a completed call. On until the user turns it off. */
    var isCompleteCallFeatureEnable: Boolean
        get() = prefs.getBoolean(KEY_COMPLETE_CALL, true)
        set(value) = prefs.edit().putBoolean(KEY_COMPLETE_CALL, value).apply()

    /** Popup after a missed call. On until the user turns it off. */
    var isMissedCallFeatureEnable: Boolean
        get() = prefs.getBoolean(KEY_MISSED_CALL, true)
        set(value) = prefs.edit().putBoolean(KEY_MISSED_CALL, value).apply()

    /** Theme of the caller screens; SYSTEM_THEME until one is chosen. */
    var themeConfig: ThemeConfig
        get() = enumValue(prefs.getString(KEY_THEME, null), ThemeConfig.SYSTEM_THEME)
        set(value) = prefs.edit().putString(KEY_THEME, value.name).apply()

    /** Style of the floating popup; STANDARD until one is chosen. */
    var popViewType: PopViewType
        get() = enumValue(prefs.getString(KEY_POP_VIEW_TYPE, null), PopViewType.STANDARD)
        set(value) = prefs.edit().putString(KEY_POP_VIEW_TYPE, value.name).apply()

    /**
     * Closing the classic popup: true fades the whole popup away, false only hides its main
     * layout.
     */
    var showStandardPopupOnClassicClose: Boolean
        get() = prefs.getBoolean(KEY_STANDARD_ON_CLASSIC_CLOSE, false)
        set(value) = prefs.edit().putBoolean(KEY_STANDARD_ON_CLASSIC_CLOSE, value).apply()

    /** Only a 1 dp overlay is added during a call, the caller screen comes afterwards. */
    var showOnlyCallerIdScreen: Boolean
        get() = prefs.getBoolean(KEY_ONLY_CALLER_SCREEN, false)
        set(value) = prefs.edit().putBoolean(KEY_ONLY_CALLER_SCREEN, value).apply()

    /** The standard popup uses its vertical layout. */
    var wicIsVertical: Boolean
        get() = prefs.getBoolean(KEY_WIC_VERTICAL, false)
        set(value) = prefs.edit().putBoolean(KEY_WIC_VERTICAL, value).apply()

    /** Last place (y, px) of the classic popup. */
    var wicClassicPosition: Int
        get() = prefs.getInt(KEY_WIC_CLASSIC_POSITION, 0)
        set(value) = prefs.edit().putInt(KEY_WIC_CLASSIC_POSITION, value).apply()

    /** Last place (y, px) of the standard popup. */
    var wicStandardPosition: Int
        get() = prefs.getInt(KEY_WIC_STANDARD_POSITION, 0)
        set(value) = prefs.edit().putInt(KEY_WIC_STANDARD_POSITION, value).apply()

    /** Number of the current or last call; null when none is known. */
    var callPhoneNumber: String?
        get() = prefs.getString(KEY_CALL_PHONE_NUMBER, null)
        set(value) = prefs.edit().putString(KEY_CALL_PHONE_NUMBER, value).apply()

    /**
     * Chance in percent (0..100) that the caller screen keeps the navigation bar visible; 0 always
     * hides it.
     */
    var navigationShowRatio: Int
        get() = prefs.getInt(KEY_NAVIGATION_SHOW_RATIO, 0)
        set(value) = prefs.edit().putInt(KEY_NAVIGATION_SHOW_RATIO, value.coerceIn(0, 100)).apply()

    /**
     * The keys of these settings as they change, for as long as scope lives (shared by every
     * collector; no replay).
     */
    fun keyChangesFlow(scope: CoroutineScope): SharedFlow<String?> = callbackFlow {
        // trySend does not suspend inside the callback. The key is null when the whole file is
        // cleared on newer Android versions, which is why the flow carries String?.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> trySend(key) }
        // SharedPreferences keeps only a weak reference to the listener, so the local captured by
        // awaitClose below is what keeps it registered while collection runs.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // With WhileSubscribed, the listener is removed when the last collector leaves and
        // registered again for the next one. Since there is no replay, a new collector sees only
        // later changes.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.shareIn(scope, SharingStarted.WhileSubscribed())

    /**
     * A null or unknown stored name falls back to the default: an empty file gives SYSTEM_THEME,
     * and a name no longer in the enum gives the default instead of throwing.
     */
    private inline fun <reified T : Enum<T>> enumValue(name: String?, default: T): T =
        enumValues<T>().firstOrNull { it.name == name } ?: default

    companion object {
        /**
         * Public so that other code, such as the ads-type helpers, opens this same file.
         */
        const val PREFS_NAME = "callerid_prefs"

        /**
         * The key strings are what the file holds; renaming one makes the stored value
         * unreachable, and the property reverts to its default.
         */
        private const val KEY_NO_ANSWER = "no_answer_feature_enable"
        private const val KEY_COMPLETE_CALL = "complete_call_feature_enable"
        private const val KEY_MISSED_CALL = "missed_call_feature_enable"
        private const val KEY_THEME = "theme_config"
        private const val KEY_POP_VIEW_TYPE = "pop_view_type"
        private const val KEY_STANDARD_ON_CLASSIC_CLOSE = "show_standard_popup_on_classic_close"
        private const val KEY_ONLY_CALLER_SCREEN = "show_only_caller_id_screen"
        private const val KEY_WIC_VERTICAL = "wic_is_vertical"
        private const val KEY_WIC_CLASSIC_POSITION = "wic_classic_position"
        private const val KEY_WIC_STANDARD_POSITION = "wic_standard_position"
        private const val KEY_CALL_PHONE_NUMBER = "call_phone_number"
        /**
         * Values for this key are clamped on write, so 150 is stored as 100 and −5 as 0.
         */
        private const val KEY_NAVIGATION_SHOW_RATIO = "navigation_show_ratio"
    }
}
