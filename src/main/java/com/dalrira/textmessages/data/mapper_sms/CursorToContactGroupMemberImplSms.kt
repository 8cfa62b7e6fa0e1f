/*
 * Maps one group membership row to a lookup key and a group id, the pair a sync needs to attach
 * contacts (by lookup key) to groups (by id).
 */
package com.dalrira.textmessages.data.mapper_sms

import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.GroupMembership
import com.dalrira.textmessages.data.extensions_sms.optLong
import com.dalrira.textmessages.data.extensions_sms.optString
import com.dalrira.textmessages.domain.mapper_sms.CursorToContactGroupMemberSms
import com.dalrira.textmessages.domain.mapper_sms.CursorToContactGroupMemberSms.GroupMember
import javax.inject.Inject

/** Reads a group membership row of the Contacts store ([URI] with [SELECTION]): the contact's lookup key and the group id. */
class CursorToContactGroupMemberImplSms @Inject constructor() : CursorToContactGroupMemberSms {

    /**
     * A null lookup key becomes an empty string.
     */
    override fun map(from: Cursor): GroupMember = GroupMember(
        lookupKey = from.optString(GroupMembership.LOOKUP_KEY).orEmpty(),
        groupId = from.optLong(GroupMembership.GROUP_ROW_ID)
    )

    companion object {
        @JvmField
        val URI: Uri = ContactsContract.Data.CONTENT_URI

        // The Data table holds rows of every kind, and this selection keeps only group membership
        // rows. It is a compile-time constant with the type string already quoted as an SQL
        // literal, so it needs no selection arguments.
        const val SELECTION = "${ContactsContract.Data.MIMETYPE} = '${GroupMembership.CONTENT_ITEM_TYPE}'"
    }
}
