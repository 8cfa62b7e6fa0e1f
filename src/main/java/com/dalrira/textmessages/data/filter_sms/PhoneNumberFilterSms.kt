package com.dalrira.textmessages.data.filter_sms

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import javax.inject.Inject

/**
 * Does a phone number match what the user typed: the typed digits appear in the number (formatting
 * ignored), or the whole query is the same number written another way.
 */
class PhoneNumberFilterSms @Inject constructor(private val phoneNumberUtils: PhoneNumberUtilsSms) {

    fun filter(item: String, query: CharSequence): Boolean {
        val queryDigits = query.filter { it.isDigit() }.toString()
        if (queryDigits.isEmpty()) return false
        val itemDigits = item.filter { it.isDigit() }
        return itemDigits.contains(queryDigits) || phoneNumberUtils.compare(item, query.toString())
    }
}
