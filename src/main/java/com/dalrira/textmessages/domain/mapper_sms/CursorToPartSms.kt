/*
 * Maps the current row of the MMS part table to an MmsPart; the caller moves the cursor.
 */
package com.dalrira.textmessages.domain.mapper_sms

import android.database.Cursor
import com.dalrira.textmessages.domain.model_sms.MmsPart

/** Makes a [MmsPart] of the row the cursor stands on. */
interface CursorToPartSms {

    fun map(from: Cursor): MmsPart
}
