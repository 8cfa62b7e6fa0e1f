/*
 * Turns a group-membership row of the Contacts store into a contact lookup key paired with its
 * group id.
 */
package com.dalrira.textmessages.domain.mapper_sms

import android.database.Cursor

/** Reads a membership row of the Contacts store: which contact belongs to which group. */
interface CursorToContactGroupMemberSms {

    fun map(from: Cursor): GroupMember

    /** The contact's [lookupKey] and the [groupId] of the group it belongs to. */
    data class GroupMember(val lookupKey: String, val groupId: Long)
}
