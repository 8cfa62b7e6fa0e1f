package com.dalrira.textmessages.data.filter_sms

import com.dalrira.textmessages.domain.model_sms.Recipient
import javax.inject.Inject

/** Does a recipient match the search: through its contact, or, without one, through its address. */
class RecipientFilterSms @Inject constructor(
    private val contactFilter: ContactFilterSms,
    private val phoneNumberFilter: PhoneNumberFilterSms
) {

    fun filter(item: Recipient, query: CharSequence): Boolean {
        val contact = item.contact
        return if (contact != null) {
            contactFilter.filter(contact, query)
        } else {
            phoneNumberFilter.filter(item.address, query) ||
                item.address.contains(query, ignoreCase = true)
        }
    }
}
