/*
 * Applies the caller theme saved in preferences to an activity. onCreate reads the stored
 * ThemeConfig and applies it. refreshTheme reads it again, applies it, passes it to the
 * application when that is a CallerIdSDKApplication, and then recreates the activity. applyTheme
 * turns the config into a dark or light flag, stores the flag in darkModeActive, sets the matching
 * style, sets up edge-to-edge drawing with a resolved surface color, and logs an event named after
 * the theme.
 */
package calbetec

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.extensions.enableThemeEdgeToEdge
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.extensions.isDarkMode
import com.syledor.callerid.extensions.logEventE
import com.syledor.callerid.extensions.resolveThemeColor
import com.syledor.callerid.model.ThemeConfig

abstract class CallerThemeActivity : ComponentActivityBase() {
    /**
     * Whether the dark caller theme is currently applied, derived from [ThemeConfig]
     * (the system theme follows the device's dark mode).
     */
    var darkModeActive = false

    fun applyTheme(activity: CallerThemeActivity, theme: ThemeConfig) {

        // Maps each config to a log name and a dark flag, for example DARK_THEME gives ("Dark",
        // true) and the event "OGCallerIdTheme_Dark", while SYSTEM_THEME takes its flag from the
        // activity's current dark mode.
        val (themeName, isDarkModeActive) = when (theme) {
            ThemeConfig.SYSTEM_THEME -> "System" to activity.isDarkMode()
            ThemeConfig.LIGHT_THEME -> "Light" to false
            ThemeConfig.DARK_THEME -> "Dark" to true
        }

        darkModeActive = isDarkModeActive

        setTheme(
            if (isDarkModeActive) R.style.Caller_Main_Theme_Dark
            else R.style.Caller_Main_Theme_Light
        )

        enableThemeEdgeToEdge(
            resolveThemeColor(R.attr.callThemeSurfaceContainerLowest),
            0,
            isDarkModeActive
        )

        logEventE("OGCallerIdTheme_$themeName")
    }

    /**
     * Re-applies the saved [ThemeConfig], notifies the application and recreates
     * the Activity so the new theme and colors apply.
     */
    fun refreshTheme() {
        val theme = getPrefsHelper().themeConfig

        applyTheme(this, theme)

        // The safe cast yields null when the application is not a CallerIdSDKApplication, and the
        // theme-change notification is then skipped.
        val callerIdSdkApplication = try {
            application as? CallerIdSDKApplication
        } catch (e: Exception) {
            null
        }

        callerIdSdkApplication?.onCallerThemeChanged(theme)

        // After recreation, onCreate reads the preferences again and applies the same theme to the
        // new instance.
        recreate()

        logEventE("Change_OGCallerIdTheme")
    }

    /**
     * Declared final, so subclasses cannot change how the base context is wrapped.
     */
    final override fun attachBaseContext(newBase: Context?) {
        // A non-null base is wrapped in a plain ContextWrapper, and a null base is passed through
        // unchanged.
        super.attachBaseContext(newBase?.let { ContextWrapper(newBase) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme(this, getPrefsHelper().themeConfig)
    }
}
