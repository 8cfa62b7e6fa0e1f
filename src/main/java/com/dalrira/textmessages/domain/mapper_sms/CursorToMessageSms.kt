/*
 * Maps an SMS or MMS row of the Telephony store to a Message. MessageColumns finds column
 * positions by name. A missing column gives -1, which must be checked before reading from that
 * position.
 */
package com.dalrira.textmessages.domain.mapper_sms

import android.database.Cursor
import com.dalrira.textmessages.domain.model_sms.Message

/** Makes a [Message] of the row the cursor stands on. */
interface CursorToMessageSms {

    fun map(from: Cursor): Message

    /**
     * The column positions of a cursor over the Telephony store's mixed SMS/MMS rows, looked up
     * once for the whole cursor.
     */
    class MessageColumns(private val cursor: Cursor) {

        /** The position of [column] in the cursor, or -1 when the cursor has no such column. */
        fun indexOf(column: String): Int = cursor.getColumnIndex(column)
    }
}
