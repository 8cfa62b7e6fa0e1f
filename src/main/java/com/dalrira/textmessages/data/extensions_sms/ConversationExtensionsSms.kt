package com.dalrira.textmessages.data.extensions_sms

import android.database.Cursor
import com.dalrira.textmessages.data.mapper_sms.CursorToConversationImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToRecipientImplSms
import com.dalrira.textmessages.domain.model_sms.Conversation

/**
 * Adds to the list a conversation (not in the local store) for each row of [threads] (the Telephony
 * store's thread list), with its recipients looked up by id in [addresses] (its canonical
 * addresses). Neither cursor is closed.
 */
fun MutableList<in Conversation>.parseConversationsSms(threads: Cursor, addresses: Cursor) {
    val recipientMapper = CursorToRecipientImplSms()
    val conversationMapper = CursorToConversationImplSms()
    val recipients = addresses.map { row -> recipientMapper.map(row) }.associateBy { recipient -> recipient.id }
    threads.map { row ->
        conversationMapper.map(row).apply {
            CursorToConversationImplSms.recipientIds(row).mapNotNullTo(this.recipients) { id -> recipients[id] }
        }
    }.forEach { conversation -> add(conversation) }
}
