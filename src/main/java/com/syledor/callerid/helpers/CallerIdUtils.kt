/*
 * Stateless permission checks that read the system state on every call, so their results follow
 * changes the user makes in settings while the app runs.
 */
package com.syledor.callerid.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Permission checks the caller-ID screens make before they draw or notify.
 */
object CallerIdUtils {

    /** Whether the app may draw over other apps ("Display over other apps"). */
    fun isScreenOverlayEnabled(context: Context): Boolean = Settings.canDrawOverlays(context)

    /**
     * Whether the app may post notifications: on Android 13 and later the POST_NOTIFICATIONS
     * permission must be granted and notifications left on; before that only the latter counts.
     */
    fun isNotificationPermissionGranted(context: Context): Boolean {
        // The runtime permission exists only from Android 13 on; a denial there settles the answer
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        // Also false when the user has turned notifications off for the app in settings.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
