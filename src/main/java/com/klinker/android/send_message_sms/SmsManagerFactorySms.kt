/*
 * Picks an SmsManager for a subscription, falling back to the default manager when the lookup
 * throws or yields null.
 */
package com.klinker.android.send_message_sms

import android.telephony.SmsManager

object SmsManagerFactorySms {
    fun createSmsManager(subscriptionId: Int): SmsManager {
        var smsManager: SmsManager? = null

        // An id of -1 skips the per-subscription lookup entirely.
        if (subscriptionId != -1) {
            smsManager = try {
                SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        if (smsManager == null) {
            smsManager = SmsManager.getDefault()
        }

        return smsManager
    }
}
