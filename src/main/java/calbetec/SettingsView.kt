/*
 * Three commands with no arguments or result, which the presenter calls alongside the state it
 * renders.
 */
package calbetec

/**
 * What the settings presenter (SettingsController) asks of its view, SettingsController2, besides rendering
 * SmsSettingsState: the Premium snackbar, and the two sub-screens it pushes (swipe actions, blocking manager).
 */
interface SettingsView : Renderer<SmsSettingsState> {
    fun showSmsPlusToast()
    fun openSecondaryScreen()
    fun openTertiaryScreen()
}
