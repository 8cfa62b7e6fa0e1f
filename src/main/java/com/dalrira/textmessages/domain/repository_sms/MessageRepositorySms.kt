/*
 * Reads and changes messages in the local store, mirroring deletes into the Telephony store. It
 * also drives the sending life cycle: sendMessage or a resend puts a message out, then markSent or
 * markFailed records the radio's answer. markDelivered or markDeliveryFailed then records the
 * delivery report. Read and seen changes work per thread, and unread counts are per thread, not
 * per message.
 */
package com.dalrira.textmessages.domain.repository_sms

import android.net.Uri
import com.dalrira.textmessages.domain.model_sms.Attachment
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.MmsPart
import io.realm.RealmResults

/** The messages and MMS parts in the local store. */
interface MessageRepositorySms {

    /** The thread's messages, oldest first; with a [query], only those whose text or parts hold it. */
    fun getMessages(threadId: Long, query: String = ""): RealmResults<Message>

    /**
     * The message with that local id, or null when none is stored.
     */
    fun getMessage(id: Long): Message?

    /** The message that holds the MMS part [partId]. */
    fun getMessageForPartSms(partId: Long): Message?

    /** The thread's received messages, newest first. */
    fun getLastIncomingMessageSms(threadId: Long): RealmResults<Message>

    /**
     * The thread's messages not yet read.
     */
    fun getUnreadMessages(threadId: Long): RealmResults<Message>

    /**
     * The part with that part-table id, or null when it is not stored.
     */
    fun getPart(id: Long): MmsPart?

    /** The image and video parts of the thread's messages, newest first. */
    fun getPartsForConversation(threadId: Long): RealmResults<MmsPart>

    /** Copies the part's file into shared storage; the new file's uri, or null when nothing was saved. */
    fun savePart(id: Long): Uri?

    /** How many threads are unread (in the inbox, not blocked). */
    fun getUnreadCount(): Long

    /** Per thread, how many unlocked messages are older than [before] (ms since the epoch). */
    fun getOldMessageCounts(before: Long): Map<Long, Int>

    /**
     * Sends [body] (and the [attachments]) to [addresses] in the thread [threadId] (0: the thread of
     * the addresses); with [delay] > 0 ms an SMS waits that long, and can be stopped by [cancelDelayedSms].
     */
    fun sendMessage(
        subId: Int,
        threadId: Long,
        addresses: List<String>,
        body: String,
        attachments: List<Attachment> = emptyList(),
        delay: Int = 0
    )

    /** Stops the alarm of a delayed SMS; the message itself stays until deleted. */
    fun cancelDelayedSms(id: Long)

    /** Sends the failed SMS [id] again (back to the outbox, with a new date). */
    fun resendSms(id: Long)

    /** Sends the failed MMS [id] again, as a new message of its thread in place of the failed one. */
    fun resendMms(id: Long)

    /** Stores a received SMS in the thread [threadId] (0: the thread of its sender), unread; the stored message. */
    fun insertReceivedSms(subId: Int, threadId: Long, address: String, body: String, sentTime: Long): Message

    /**
     * Records a successful send; the counterpart of markFailed.
     */
    fun markSent(id: Long)

    /** The message could not be sent: it moves to the failed box with the radio's [resultCode]. */
    fun markFailed(id: Long, resultCode: Int)

    /**
     * Records a positive delivery report.
     */
    fun markDelivered(id: Long)

    /**
     * Records a failed delivery report with the result code it carried.
     */
    fun markDeliveryFailed(id: Long, resultCode: Int)

    /** Every message of the threads becomes read and seen; the threads are no longer unread. */
    fun markRead(vararg threadIds: Long)

    /** The newest message of each thread becomes unread, and so does the thread. */
    fun markUnread(vararg threadIds: Long)

    /**
     * Marks the thread's messages seen without marking them read; markRead does both.
     */
    fun markSeen(threadId: Long)

    /**
     * Does what markSeen does, for every thread.
     */
    fun markAllSeen()

    /** Deletes the messages from the Telephony store and the local store. */
    fun deleteMessages(vararg messageIds: Long)

    /** Deletes the unlocked messages older than [before] (ms since the epoch). */
    fun deleteOldMessages(before: Long)
}
