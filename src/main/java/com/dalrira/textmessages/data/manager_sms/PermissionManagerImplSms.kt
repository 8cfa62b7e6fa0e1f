/*
 * Answers each permission question from the live system state on every call, with nothing cached,
 * so a result can change between calls as the user grants or revokes access. The version checks
 * pick the mechanism the running Android release offers for the default SMS role, for
 * notifications and for storage.
 */
package com.dalrira.textmessages.data.manager_sms

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Telephony
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dalrira.textmessages.domain.manager_sms.PermissionManagerSms
import javax.inject.Inject

/** Asks the system what this app may do: its role as the default SMS app and its runtime permissions. */
class PermissionManagerImplSms @Inject constructor(private val context: Context) : PermissionManagerSms {

    /**
     * From Android 10 the role service is asked, and a null service gives false; earlier releases
     * compare the system's default SMS package name with this app's own package name.
     */
    override fun isDefaultSms(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getSystemService(RoleManager::class.java)?.isRoleHeld(RoleManager.ROLE_SMS) == true
        } else {
            Telephony.Sms.getDefaultSmsPackage(context) == context.packageName
        }

    override fun hasReadSms(): Boolean = granted(Manifest.permission.READ_SMS)

    override fun hasContactsSms(): Boolean = granted(Manifest.permission.READ_CONTACTS)

    /**
     * From Android 13 posting notifications is a runtime permission; before that there is no such
     * permission, so the app's notification switch in settings is read instead.
     */
    override fun hasNotificationsSms(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            granted(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

    /** Saving into shared storage needs no permission from Android 10 on (the media store takes the file). */
    override fun hasStorageSms(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun granted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
