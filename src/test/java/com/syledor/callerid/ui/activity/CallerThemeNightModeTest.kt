/*
 * Runs with the app's own MyApplication, since no application override is set. It reads both the
 * caller-ID theme in the settings helper and the app's night-mode preferences. Two taps on the
 * theme toggle go dark and then light, and each is checked against AppCompatDelegate's default
 * night mode and the stored night-mode values. Finally the caller theme is set to system while
 * night mode is forced on, and the caller screen must report dark mode.
 */
package com.syledor.callerid.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import calbetec.SettingsController
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.helpers.Constant
import com.syledor.callerid.model.ThemeConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The caller theme and the app's night mode: the caller settings' theme toggle sets the app's night
 * mode and gives the app the dark or the light base theme; with the caller theme on "system", the
 * caller screen follows the app's night mode.
 */
@RunWith(RobolectricTestRunner::class)
class CallerThemeNightModeTest {

    /**
     * The default night mode is static and carries across tests, so it is set back to
     * follow-system.
     */
    @After
    fun reset() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun callerThemeAndAppNightModeFollowEachOther() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val settings = Robolectric.buildActivity(CallerSettingActivity::class.java).setup().get()
        // From the default theme, the first tap picks the dark caller theme.
        settings.findViewById<View>(R.id.ciSettingThemeToggle).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ThemeConfig.DARK_THEME, app.getPrefsHelper().themeConfig)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // the dark base theme, which the settings screen shows as "on" (position 1)
        assertEquals(1, app.prefs.nightModeSms.get())
        // nightModePosition maps the stored choice and mode to the position the settings list
        // shows.
        assertEquals(1, SettingsController.nightModePosition(app.prefs.nightModeChoiceSms.get(), app.prefs.nightModeSms.get()))

        settings.findViewById<View>(R.id.ciSettingThemeToggle).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // the light base theme, not a colour theme; "off" (position 2)
        assertEquals(0, app.prefs.nightModeSms.get())
        assertEquals(2, SettingsController.nightModePosition(app.prefs.nightModeChoiceSms.get(), app.prefs.nightModeSms.get()))

        // caller theme "system": the caller screen takes the app's night mode
        app.getPrefsHelper().themeConfig = ThemeConfig.SYSTEM_THEME
        // This runs after the toggles left night mode off, so the caller screen can be dark only
        // by following this value.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val caller = Robolectric.buildActivity(CallerIdActivity::class.java,
            Intent(app, CallerIdActivity::class.java).putExtra(Constant.PHONE_NUMBER, "5550123")).setup()
        assertTrue(caller.get().darkModeActive)
        caller.destroy()
    }
}
