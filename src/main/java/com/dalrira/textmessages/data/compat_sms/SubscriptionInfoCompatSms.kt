package com.dalrira.textmessages.data.compat_sms

import android.telephony.SubscriptionInfo

/** A SIM of the phone: its subscription id, its slot (0 for the first) and the name the user gave it. */
class SubscriptionInfoCompatSms(private val subscriptionInfo: SubscriptionInfo) {

    val subscriptionIdSms: Int
        get() = subscriptionInfo.subscriptionId

    val simSlotIndexSms: Int
        get() = subscriptionInfo.simSlotIndex

    val displayNameSms: CharSequence
        get() = subscriptionInfo.displayName ?: ""

    override fun equals(other: Any?): Boolean =
        other is SubscriptionInfoCompatSms && other.subscriptionIdSms == subscriptionIdSms &&
            other.simSlotIndexSms == simSlotIndexSms && other.displayNameSms.toString() == displayNameSms.toString()

    override fun hashCode(): Int = subscriptionIdSms * 31 + simSlotIndexSms
}
