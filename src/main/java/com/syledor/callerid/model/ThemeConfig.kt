/*
 * Three-value theme setting with no behavior of its own; its stored value decides light, dark, or
 * following the device.
 */
package com.syledor.callerid.model

/**
 * The caller-ID screens' theme choice, kept by SharedPreferencesHelper.themeConfig.
 * SYSTEM_THEME follows the device's night mode; the host app hears of a change through
 * CallerIdSDKApplication.onCallerThemeChanged.
 */
enum class ThemeConfig {
    SYSTEM_THEME,
    LIGHT_THEME,
    DARK_THEME
}
