/*
 * Keeps messages waiting for their send time. The list reads soonest first, saving returns an
 * unmanaged copy that can be used outside a Realm transaction, and deleting an unknown id changes
 * nothing.
 */
package com.dalrira.textmessages.domain.repository_sms

import com.dalrira.textmessages.domain.model_sms.ScheduledMessage
import io.realm.RealmResults

/** Messages waiting to be sent at a set time. */
interface ScheduledMessageRepositorySms {

    /** All scheduled messages, the soonest first. */
    fun getScheduledMessagesSms(): RealmResults<ScheduledMessage>

    /**
     * Null when no scheduled message has that id.
     */
    fun getScheduledMessageSms(id: Long): ScheduledMessage?

    /** Stores a new scheduled message; the stored message (unmanaged). */
    fun saveScheduledMessage(
        date: Long,
        subId: Int,
        recipients: List<String>,
        sendAsGroup: Boolean,
        body: String,
        attachments: List<String>
    ): ScheduledMessage

    /** Removes the scheduled message [id]; an unknown id changes nothing. */
    fun deleteScheduledMessage(id: Long)
}
