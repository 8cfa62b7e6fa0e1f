/*
 * Turns one row of the Contacts groups table into a ContactGroup, with no members; the caller
 * queries URI and passes each row in.
 */
package com.dalrira.textmessages.data.mapper_sms

import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import com.dalrira.textmessages.data.extensions_sms.optLong
import com.dalrira.textmessages.data.extensions_sms.optString
import com.dalrira.textmessages.domain.mapper_sms.CursorToContactGroupSms
import com.dalrira.textmessages.domain.model_sms.ContactGroup
import javax.inject.Inject

/** Reads a row of the Contacts store's groups ([URI]): its id and title. The members are added by the sync. */
class CursorToContactGroupImplSms @Inject constructor() : CursorToContactGroupSms {

    /**
     * A null title becomes an empty string, so every group has a non-null title.
     */
    override fun map(from: Cursor): ContactGroup = ContactGroup(
        id = from.optLong(ContactsContract.Groups._ID),
        title = from.optString(ContactsContract.Groups.TITLE).orEmpty()
    )

    companion object {
        // JvmField exposes URI to Java callers as a plain static field.
        @JvmField
        val URI: Uri = ContactsContract.Groups.CONTENT_URI
    }
}
