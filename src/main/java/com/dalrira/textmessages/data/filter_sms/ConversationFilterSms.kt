package com.dalrira.textmessages.data.filter_sms

import com.dalrira.textmessages.data.extensions_sms.removeAccents
import com.dalrira.textmessages.domain.model_sms.Conversation
import javax.inject.Inject

/** Does a conversation match the search: the name the user gave it holds the query, or one of its recipients matches. */
class ConversationFilterSms @Inject constructor(private val recipientFilter: RecipientFilterSms) {

    fun filter(item: Conversation, query: CharSequence): Boolean =
        item.name.removeAccents().contains(query.removeAccents(), ignoreCase = true) && item.name.isNotBlank() ||
            item.recipients.any { recipient -> recipientFilter.filter(recipient, query) }
}
