/*
 * Maps thread rows to Conversation values without recipients; the recipients come from
 * recipientIds read on the same row.
 */
package com.dalrira.textmessages.data.mapper_sms

import android.database.Cursor
import android.net.Uri
import android.provider.Telephony
import com.dalrira.textmessages.data.extensions_sms.optInt
import com.dalrira.textmessages.data.extensions_sms.optLong
import com.dalrira.textmessages.data.extensions_sms.optString
import com.dalrira.textmessages.domain.mapper_sms.CursorToConversationSms
import com.dalrira.textmessages.domain.model_sms.Conversation
import javax.inject.Inject

/**
 * Reads a row of the Telephony store's thread list ([URI]): the thread id, the date and snippet of
 * its newest message and whether it is read. The recipients are the addresses of [recipientIds].
 */
class CursorToConversationImplSms @Inject constructor() : CursorToConversationSms {

    /**
     * READ is 1 for a read thread, and 1 is also the fallback, so unread is true only when the
     * column holds 0.
     */
    override fun map(from: Cursor): Conversation = Conversation(
        id = from.optLong(Telephony.Threads._ID),
        date = from.optLong(Telephony.Threads.DATE),
        snippet = from.optString(Telephony.Threads.SNIPPET),
        unread = from.optInt(Telephony.Threads.READ, 1) == 0
    )

    /**
     * recipientIds splits on single spaces and drops parts that are not numbers: "3 7" gives [3,
     * 7], "3  7" also gives [3, 7], and an empty or null column gives an empty list.
     */
    companion object {
        /** One row per thread, with its recipient ids. */
        @JvmField
        val URI: Uri = Uri.parse("content://mms-sms/conversations?simple=true")

        /** The canonical address ids of the thread's recipients (the space-separated recipient_ids column). */
        @JvmStatic
        fun recipientIds(from: Cursor): List<Long> =
            from.optString(Telephony.Threads.RECIPIENT_IDS).orEmpty()
                .split(' ')
                .mapNotNull { id -> id.trim().toLongOrNull() }
    }
}
