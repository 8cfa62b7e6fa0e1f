package com.dalrira.textmessages.domain.repository_sms

import com.dalrira.textmessages.domain.model_sms.BlockedNumber

/** The app's own list of blocked numbers. */
interface BlockingRepositorySms {

    fun blockNumberSms(vararg addresses: String)

    fun getBlockedNumberSms(id: Long): BlockedNumber?

    fun unblockNumberSms(id: Long)
}
