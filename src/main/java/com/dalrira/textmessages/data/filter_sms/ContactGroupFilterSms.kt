package com.dalrira.textmessages.data.filter_sms

import com.dalrira.textmessages.data.extensions_sms.removeAccents
import com.dalrira.textmessages.domain.model_sms.ContactGroup
import javax.inject.Inject

/** Does a contact group match the search: its title holds the query (case and accents ignored), or one of its contacts matches. */
class ContactGroupFilterSms @Inject constructor(private val contactFilter: ContactFilterSms) {

    fun filter(item: ContactGroup, query: CharSequence): Boolean =
        item.title.removeAccents().contains(query.removeAccents(), ignoreCase = true) ||
            item.contacts.any { contact -> contactFilter.filter(contact, query) }
}
