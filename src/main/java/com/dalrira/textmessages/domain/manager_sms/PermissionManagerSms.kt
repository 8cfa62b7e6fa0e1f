/*
 * Yes-or-no checks of the default-SMS role and of the SMS, contacts, notification and storage
 * permissions.
 */
package com.dalrira.textmessages.domain.manager_sms

/** What the app may do on this device. */
interface PermissionManagerSms {

    /** The app holds the default SMS role. */
    fun isDefaultSms(): Boolean

    fun hasReadSms(): Boolean

    fun hasContactsSms(): Boolean

    fun hasNotificationsSms(): Boolean

    fun hasStorageSms(): Boolean
}
