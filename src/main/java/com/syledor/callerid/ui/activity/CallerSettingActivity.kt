/*
 * Settings screen of the after-call caller ID. onCreate inflates the view binding, fills the
 * switches and the popup-style label from the caller-ID preferences through bindState, and routes
 * each row tap to a new CallerSettingHandler carrying an action number. bindState runs again on
 * every resume, so returning from a system settings screen shows the stored values again. A theme
 * change is applied by applyTheme and made visible by refreshUi, which recreates the activity.
 * onDestroy closes any popup-style sheet still held.
 */
package com.syledor.callerid.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import calbetec.CallerSettingBinding
import calbetec.CallerSettingHandler
import calbetec.CallerThemeActivity
import calbetec.SettingsClickListener
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.extensions.logEventE
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.model.PopViewType
import com.syledor.callerid.model.ThemeConfig
import com.syledor.callerid.ui.dialog.PopViewTypeDialog

/**
 * Caller-ID settings screen: turns the after-call caller ID on or off for missed, completed and
 * unanswered calls (turning one off asks first), picks the popup style, the standard-popup-on-
 * classic-close option and the caller theme. Written from its callers: CallerSettingHandler
 * (actions 0..9 and the back action) reads [binding] and [popViewDialog] and calls [applyTheme] and
 * [refreshUi]; SettingsClickListener calls [onSettingClicked]; CallerSettingRunnable builds the
 * confirmations; MultiCaseCallbacks names the class.
 */
class CallerSettingActivity : CallerThemeActivity() {

    /**
     * Inflated on the first read of value, which setContentView in onCreate makes; every later
     * read, the handler's included, gets the views that are on screen.
     */
    @JvmField
    val binding: Lazy<CallerSettingBinding> = lazy { CallerSettingBinding.inflate(layoutInflater) }

    /**
     * Null until a popup-style sheet is kept here; onDestroy dismisses its dialog and drops the
     * reference so no sheet stays tied to a destroyed activity.
     */
    @JvmField
    var popViewDialog: PopViewTypeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        // Setting isChecked here fires no click listener, so filling the views never starts a
        // handler action.
        bindState()

        with(binding.value) {
            // Rows take the taps; their switches only show the state (see CallerSettingHandler).
            noAnswerRow.setOnClickListener { CallerSettingHandler(this@CallerSettingActivity, 0).invoke(it) }
            // A new handler is built on every tap with the action number it switches on, so these
            // numbers must match the handler's cases; no handler state survives between taps.
            completeCallRow.setOnClickListener { CallerSettingHandler(this@CallerSettingActivity, 4).invoke(it) }
            missedCallRow.setOnClickListener { CallerSettingHandler(this@CallerSettingActivity, 9).invoke(it) }
            themeSwitch.setOnClickListener { CallerSettingHandler(this@CallerSettingActivity, 5).invoke(it) }
            themeToggle.setOnClickListener { CallerSettingHandler(this@CallerSettingActivity, 6).invoke(it) }
            standardPopupRow.setOnClickListener { CallerSettingHandler(this@CallerSettingActivity, 7).invoke(it) }
            popViewTypeRow.setOnClickListener { CallerSettingHandler(this@CallerSettingActivity, 8).invoke(it) }
            backButton.setOnClickListener { CallerSettingHandler(this@CallerSettingActivity, BACK_ACTION).invoke(it) }
            permissionRow.setOnClickListener(SettingsClickListener(this@CallerSettingActivity, 0))
        }
        // Runs on each creation, so the recreate in refreshUi logs the screen again.
        logEventE("Showed_OGCallerSetting")
    }

    override fun onResume() {
        super.onResume()
        bindState()
    }

    /** Shows the stored settings on the switches and the popup-style label. */
    fun bindState() {
        val prefs = getPrefsHelper()
        with(binding.value) {
            missedCallSwitch.isChecked = prefs.isMissedCallFeatureEnable
            completeCallSwitch.isChecked = prefs.isCompleteCallFeatureEnable
            noAnswerSwitch.isChecked = prefs.isNoAnswerFeatureEnable
            standardPopupSwitch.isChecked = prefs.showStandardPopupOnClassicClose
            // Checked only for LIGHT_THEME; any other stored theme leaves the switch off.
            themeSwitch.isChecked = prefs.themeConfig == ThemeConfig.LIGHT_THEME
            popViewTypeValue.setText(
                if (prefs.popViewType == PopViewType.CLASSIC) R.string.ci_popup_classic else R.string.ci_popup_standard
            )
        }
    }

    /** Applies the stored caller theme to this screen and tells the host app (its night mode follows). */
    fun applyTheme() {
        val theme = getPrefsHelper().themeConfig
        // Resolves to the inherited two-argument applyTheme, not back into this method; the host
        // hears of the change only when the application is a CallerIdSDKApplication.
        applyTheme(this, theme)
        (application as? CallerIdSDKApplication)?.onCallerThemeChanged(theme)
    }

    /** Rebuilds the screen so the theme chosen by [applyTheme] shows. */
    fun refreshUi() {
        // A new activity instance follows: onDestroy closes a held sheet, then onCreate builds a
        // fresh binding.
        recreate()
    }

    /**
     * The caller ID needs "display over other apps" and the phone state: opens the system screen of
     * the one still missing, or the app's details when both are granted.
     */
    fun onSettingClicked() {
        val intent = if (!CallerIdUtils.isScreenOverlayEnabled(this)) {
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        }
        // If no activity handles the intent, startActivity throws and the catch ignores it,
        // leaving the screen as it is.
        try {
            startActivity(intent)
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        popViewDialog?.dialog?.dismiss()
        popViewDialog = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INT = 0

        /** CallerSettingHandler treats every action outside 0..9 as a back press. */
        private const val BACK_ACTION = 10
    }
}
