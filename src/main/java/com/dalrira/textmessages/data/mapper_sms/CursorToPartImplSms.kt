/*
 * Turns one row of the MMS part table into an MmsPart at the cursor's current position. The id and
 * text are taken as the opt helpers return them, and a missing content type becomes an empty
 * string. The companion gives the table's uri and reads a row's MSG_ID, so a caller that queries
 * URI can group the parts under the message they belong to.
 */
package com.dalrira.textmessages.data.mapper_sms

import android.database.Cursor
import android.net.Uri
import android.provider.Telephony
import com.dalrira.textmessages.data.extensions_sms.optLong
import com.dalrira.textmessages.data.extensions_sms.optString
import com.dalrira.textmessages.domain.mapper_sms.CursorToPartSms
import com.dalrira.textmessages.domain.model_sms.MmsPart
import javax.inject.Inject

/** Reads a row of the Telephony store's MMS part table ([URI]): its id, MIME type and text. */
class CursorToPartImplSms @Inject constructor() : CursorToPartSms {

    /**
     * Only the row the cursor stands on is read; moving the cursor and closing it are left to the
     * caller.
     */
    override fun map(from: Cursor): MmsPart = MmsPart(
        id = from.optLong(Telephony.Mms.Part._ID),
        type = from.optString(Telephony.Mms.Part.CONTENT_TYPE).orEmpty(),
        text = from.optString(Telephony.Mms.Part.TEXT)
    )

    companion object {
        /** Every part of every MMS; the MSG_ID column names the MMS a part belongs to. */
        @JvmField
        val URI: Uri = Uri.parse("content://mms/part")

        /** The id of the MMS the part belongs to. */
        @JvmStatic
        fun messageId(from: Cursor): Long = from.optLong(Telephony.Mms.Part.MSG_ID)
    }
}
