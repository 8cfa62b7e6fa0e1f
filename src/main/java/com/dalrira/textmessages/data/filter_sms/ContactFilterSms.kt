package com.dalrira.textmessages.data.filter_sms

import com.dalrira.textmessages.data.extensions_sms.removeAccents
import com.dalrira.textmessages.domain.model_sms.Contact
import javax.inject.Inject

/** Does a contact match the search: its name holds the query (case and accents ignored), or one of its numbers matches. */
class ContactFilterSms @Inject constructor(private val phoneNumberFilter: PhoneNumberFilterSms) {

    fun filter(item: Contact, query: CharSequence): Boolean =
        item.name?.removeAccents()?.contains(query.removeAccents(), ignoreCase = true) == true ||
            item.numbers.any { number -> phoneNumberFilter.filter(number.address, query) }
}
