/*
 * Maps the current recipient row to a Recipient; the caller positions the cursor.
 */
package com.dalrira.textmessages.domain.mapper_sms

import android.database.Cursor
import com.dalrira.textmessages.domain.model_sms.Recipient

/** Makes a [Recipient] of the row the cursor stands on. */
interface CursorToRecipientSms {

    fun map(from: Cursor): Recipient
}
