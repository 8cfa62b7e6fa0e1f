/*
 * Turns one canonical-address row into a Recipient whose address is never null: it is empty when
 * the column gives none. URI and ADDRESS in the companion name the table and its column for
 * whoever runs the query.
 */
package com.dalrira.textmessages.data.mapper_sms

import android.database.Cursor
import android.net.Uri
import android.provider.BaseColumns
import com.dalrira.textmessages.data.extensions_sms.optLong
import com.dalrira.textmessages.data.extensions_sms.optString
import com.dalrira.textmessages.domain.mapper_sms.CursorToRecipientSms
import com.dalrira.textmessages.domain.model_sms.Recipient
import javax.inject.Inject

/**
 * Reads a row of the Telephony store's canonical addresses ([URI]): the address and its id, which
 * the threads' recipient_ids name. The contact is linked by the sync.
 */
class CursorToRecipientImplSms @Inject constructor() : CursorToRecipientSms {

    /**
     * Only the id and address are filled; moving the cursor and closing it are left to the caller.
     */
    override fun map(from: Cursor): Recipient = Recipient(
        id = from.optLong(BaseColumns._ID),
        address = from.optString(ADDRESS).orEmpty()
    )

    companion object {
        @JvmField
        val URI: Uri = Uri.parse("content://mms-sms/canonical-addresses")

        // The column is named by a plain string here and read by that name in map.
        const val ADDRESS = "address"
    }
}
