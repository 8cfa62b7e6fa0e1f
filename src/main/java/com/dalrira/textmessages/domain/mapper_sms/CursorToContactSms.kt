/*
 * Maps the current Contacts-store row to a Contact; the caller moves the cursor.
 */
package com.dalrira.textmessages.domain.mapper_sms

import android.database.Cursor
import com.dalrira.textmessages.domain.model_sms.Contact

/** Makes a [Contact] of the row the cursor stands on. */
interface CursorToContactSms {

    fun map(from: Cursor): Contact
}
