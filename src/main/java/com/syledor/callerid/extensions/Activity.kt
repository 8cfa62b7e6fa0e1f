/*
 * Small window and navigation helpers for activities of the caller-ID module. Each acts on the
 * given activity's window or on the host application's settings, and none keeps state of its own.
 */
package com.syledor.callerid.extensions

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.syledor.callerid.CallerIdSDKApplication

/*
 * Activity helpers of the caller-ID module (Java sees them as ActivityKt).
 */

/**
 * Opens the caller-ID settings screen the host app named with setCustomCallerSetting. Nothing
 * opens when the host named none.
 */
fun Activity.openCallerIDSetting() {
    // When the application is not a CallerIdSDKApplication, the safe cast together with the elvis
    // ends the call without opening anything.
    val settingClass = (application as? CallerIdSDKApplication)?.customCallerSetting?.provide_2() ?: return
    startActivity(Intent(this, settingClass))
}

/** Lays the screen out left-to-right whatever the language. */
fun forceLtr(activity: Activity) {
    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
}

/**
 * Hides the navigation bar (a swipe shows it for a moment) and gives its icons the colour that
 * suits the theme.
 */
fun hideSysNavigationBar(activity: Activity, isDarkMode: Boolean) {
    val window = activity.window
    WindowCompat.getInsetsController(window, window.decorView).apply {
        // Light navigation-bar appearance means dark icons, so icons stay readable on a light
        // theme.
        isAppearanceLightNavigationBars = !isDarkMode
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.navigationBars())
    }
}

/**
 * Edge-to-edge with bars in the theme's colours: statusBarColor behind the status bar,
 * navigationBarColor behind the navigation bar (0 = transparent), light or dark icons to match.
 */
fun ComponentActivity.enableThemeEdgeToEdge(statusBarColor: Int, navigationBarColor: Int, isDarkMode: Boolean) {
    // light() gets the same colour for both its scrims, so the bar colour follows isDarkMode
    // rather than the system night mode; dark() draws light icons.
    val statusStyle = if (isDarkMode) SystemBarStyle.dark(statusBarColor)
    else SystemBarStyle.light(statusBarColor, statusBarColor)
    val navigationStyle = if (isDarkMode) SystemBarStyle.dark(navigationBarColor)
    else SystemBarStyle.light(navigationBarColor, navigationBarColor)
    enableEdgeToEdge(statusStyle, navigationStyle)
}
