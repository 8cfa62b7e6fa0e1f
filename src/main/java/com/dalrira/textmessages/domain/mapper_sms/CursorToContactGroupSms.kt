/*
 * Maps the current group row of the Contacts store to a ContactGroup; the caller positions the
 * cursor.
 */
package com.dalrira.textmessages.domain.mapper_sms

import android.database.Cursor
import com.dalrira.textmessages.domain.model_sms.ContactGroup

/** Makes a [ContactGroup] of the row the cursor stands on. */
interface CursorToContactGroupSms {

    fun map(from: Cursor): ContactGroup
}
