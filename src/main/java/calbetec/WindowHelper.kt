/*
 * Turns off the system's enforced contrast on both the navigation bar and the status bar. These
 * setters exist only from API 29, so callers must check the version first.
 */
package calbetec

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/**
 * Window set-up of the caller screen on Android 10+ (CallerIdActivity.onCreate): the system bars are
 * drawn without the enforced contrast scrim, so the caller theme's colours show through.
 */
object WindowHelper {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun configureWindow(window: Window) {
        window.isNavigationBarContrastEnforced = false
        window.isStatusBarContrastEnforced = false
    }
}
