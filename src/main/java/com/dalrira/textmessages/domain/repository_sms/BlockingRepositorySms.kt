/*
 * Stores blocked addresses and answers a phone-number-aware match for whether an address is
 * blocked.
 */
package com.dalrira.textmessages.domain.repository_sms

import com.dalrira.textmessages.domain.model_sms.BlockedNumber
import io.realm.RealmResults

/** The app's own list of blocked numbers. */
interface BlockingRepositorySms {

    /**
     * Takes any number of addresses at once.
     */
    fun blockNumberSms(vararg addresses: String)

    /**
     * Null when no entry has that id.
     */
    fun getBlockedNumberSms(id: Long): BlockedNumber?

    fun unblockNumberSms(id: Long)

    /** Removes every blocked number that matches one of [addresses]. */
    fun unblockNumbersSms(vararg addresses: String)

    /** All blocked numbers, live. */
    fun getBlockedNumbers(): RealmResults<BlockedNumber>

    /** True when a blocked number matches [address] (compared as phone numbers). */
    fun isBlockedSms(address: String): Boolean
}
