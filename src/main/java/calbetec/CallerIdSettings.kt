/*
 * Reports caller ID as on only when the phone-state permission is granted and drawing over other
 * apps is allowed; if either is missing the result is false.
 */
package calbetec

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * New code (not of the first commit): whether caller ID is on for the settings screen (SettingsController2 hides its
 * caller-ID row then). Caller ID works with the two permissions that the row's click (SettingsClickListener2, id 2)
 * asks for: reading the phone state and drawing over other apps.
 */
object CallerIdSettings {

    @JvmStatic
    fun isCallerIdEnabled(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED && Settings.canDrawOverlays(context)
}
