/*
 * Maps the current thread row to a Conversation; the caller positions and advances the cursor.
 */
package com.dalrira.textmessages.domain.mapper_sms

import android.database.Cursor
import com.dalrira.textmessages.domain.model_sms.Conversation

/** Makes a [Conversation] of the row the cursor stands on. */
interface CursorToConversationSms {

    fun map(from: Cursor): Conversation
}
