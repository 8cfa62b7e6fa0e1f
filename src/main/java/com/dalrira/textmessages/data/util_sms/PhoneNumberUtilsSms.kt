/*
 * Every public method first sorts the address with isPhoneNumber. Text made only of digits and
 * dial characters, with at least one digit, goes to PhoneNumberUtils; anything else is passed
 * through or compared as plain text. The country used for formatting is looked up again on each
 * call.
 */
package com.dalrira.textmessages.data.util_sms

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import java.util.Locale
import javax.inject.Inject

/**
 * Phone number matching and formatting for the country the phone is in, on
 * android.telephony.PhoneNumberUtils. Addresses that are not phone numbers (e-mail addresses,
 * alphanumeric senders) are compared as text.
 */
class PhoneNumberUtilsSms @Inject constructor(private val context: Context) {

    /** The ISO code of the network's country, else the SIM's, else the locale's (upper case). */
    val countryIso: String
        get() {
            val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val iso = telephony?.networkCountryIso?.takeIf { it.isNotBlank() }
                ?: telephony?.simCountryIso?.takeIf { it.isNotBlank() }
                ?: Locale.getDefault().country
            // Locale.ROOT keeps the upper-casing independent of the device language.
            return iso.uppercase(Locale.ROOT)
        }

    /**
     * True when both addresses reach the same party: two phone numbers that match, ignoring
     * formatting and a country or trunk prefix ("+1 (555) 123-4567" and "5551234567"); otherwise
     * two equal texts, ignoring case.
     */
    fun compare(first: String, second: String): Boolean {
        if (first.equals(second, ignoreCase = true)) return true
        // Past the equal-text check, a phone number never matches an e-mail address or an
        // alphanumeric sender.
        if (!isPhoneNumber(first) || !isPhoneNumber(second)) return false
        val a = normalizeNumber(first)
        val b = normalizeNumber(second)
        // Normalizing first makes "555-1234" and "(555) 1234" both 5551234, which match here.
        if (a == b) return true
        // Short numbers (short codes) only match exactly.
        if (a.trimStart('+').length < MIN_MATCH || b.trimStart('+').length < MIN_MATCH) return false
        // Only numbers of at least MIN_MATCH digits reach this call; "12345" against "012345" was
        // already refused above.
        return PhoneNumberUtils.compare(a, b)
    }

    /**
     * The number with its formatting taken out: digits and a leading '+'. Addresses that are not
     * phone numbers come back unchanged.
     */
    fun normalizeNumber(number: String): String =
        if (isPhoneNumber(number)) PhoneNumberUtils.normalizeNumber(number) else number

    /** True when the text could be a phone number to write to: dial pad characters, at least 3 digits. */
    fun isPossibleNumber(number: CharSequence): Boolean {
        val text = number.toString().trim()
        if (!isPhoneNumber(text)) return false
        // Only digits count, so "(55) 5" has 3 and passes, while "+12" has 2 and fails.
        val digits = PhoneNumberUtils.stripSeparators(text).count { it.isDigit() }
        return digits >= 3
    }

    /** The number formatted the way the phone's country writes it, or the text as it is when it can't be. */
    fun formatNumber(number: CharSequence): String {
        val text = number.toString()
        if (!isPhoneNumber(text)) return text
        // PhoneNumberUtils.formatNumber returns null when it cannot format the number for that
        // country, and the input comes back then.
        return PhoneNumberUtils.formatNumber(text, countryIso) ?: text
    }

    /**
     * Space, '#', '*' and the separators count as dial characters, so "*86" is a number, while
     * "abc" and "--" are not.
     */
    private fun isPhoneNumber(address: String): Boolean =
        address.isNotBlank() && address.all { it.isDigit() || it in DIAL_CHARS } && address.any { it.isDigit() }

    private companion object {
        /** The fewest digits for a loose match (as PhoneNumberUtils.compare matches the last 7). */
        const val MIN_MATCH = 7
        const val DIAL_CHARS = "+-()./ #*"
    }
}
