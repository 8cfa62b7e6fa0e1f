/*
 * A Realm model of one SMS or MMS. Every derived property branches on isSms: an SMS reads body and
 * the SMS box codes, while an MMS reads its parts and the MMS box codes. isMe drives
 * compareSender, and text filters parts through the companion's fromString.
 */
package com.dalrira.textmessages.domain.model_sms

import android.content.ContentUris
import android.net.Uri
import android.provider.Telephony
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An SMS or MMS as stored in Realm. [type] is "sms" or "mms"; [contentId] is the row id in the
 * Telephony store; [boxId] is the store's message type (SMS) or message box (MMS).
 */
open class Message(
    @PrimaryKey var id: Long = 0,
    var threadId: Long = 0,
    var contentId: Long = 0,
    var address: String = "",
    var boxId: Int = 0,
    var type: String = "",
    var date: Long = 0,
    var dateSent: Long = 0,
    var seen: Boolean = false,
    var read: Boolean = false,
    var locked: Boolean = false,
    var subId: Int = -1,

    // SMS only
    var body: String = "",
    var errorCode: Int = 0,
    var deliveryStatus: Int = Telephony.Sms.STATUS_NONE,

    // MMS only
    var attachmentTypeString: String = "",
    var mmsDeliveryStatusString: String = "",
    var readReportString: String = "",
    var errorType: Int = 0,
    var messageSize: Int = 0,
    var messageType: Int = 0,
    var mmsStatus: Int = 0,
    var subject: String = "",
    var textContentType: String = "",
    var parts: RealmList<MmsPart> = RealmList()
) : RealmObject() {

    /**
     * Any type other than exactly "sms" is treated as MMS, including the empty default.
     */
    val isSms: Boolean
        get() = type == "sms"

    /** True for a message the user sent (anything not in the inbox). */
    val isMe: Boolean
        get() = if (isSms) {
            // Only the inbox and "all" codes mean received; sent, outbox, queued, failed and draft
            // all count as the user's.
            boxId != Telephony.Sms.MESSAGE_TYPE_INBOX && boxId != Telephony.Sms.MESSAGE_TYPE_ALL
        } else {
            // MMS has its own box constants, so the SMS codes above cannot be reused here.
            boxId != Telephony.Mms.MESSAGE_BOX_INBOX && boxId != Telephony.Mms.MESSAGE_BOX_ALL
        }

    /** The body of an SMS; for an MMS, its non-blank text parts, one per line. */
    val text: String
        get() = if (isSms) {
            // An SMS's text is its body as stored.
            body
        } else {
            // Example: parts text/plain "Hi", text/plain "  " and image/jpeg give "Hi". Null texts
            // are dropped, and other MIME types never contribute.
            parts.filter { part -> part.type == "text/plain" }
                .mapNotNull { part -> part.text }
                .filter(::fromString)
                .joinToString("\n")
        }

    /** The message in the Telephony store. */
    fun getUri(): Uri {
        val base = if (isSms) Telephony.Sms.CONTENT_URI else Telephony.Mms.CONTENT_URI
        return ContentUris.withAppendedId(base, contentId)
    }

    /** An SMS the store marked failed, or an MMS whose error is permanent. */
    fun isFailedMessage(): Boolean = if (isSms) {
        // For an SMS, failure is read only from the box.
        boxId == Telephony.Sms.MESSAGE_TYPE_FAILED
    } else {
        // Error types at or above the permanent threshold count as failed; lower, transient ones
        // do not.
        errorType >= Telephony.MmsSms.ERR_TYPE_GENERIC_PERMANENT
    }

    /** True when both messages come from the same sender: the user on the same SIM, or the same address. */
    fun compareSender(other: Message): Boolean = when {
        // Two of the user's own messages match when they share a SIM subscription id.
        isMe && other.isMe -> subId == other.subId
        // Received messages need both the same SIM and an address equal as a string, so
        // differently formatted numbers do not match. Mixed sent/received pairs fall to false.
        !isMe && !other.isMe -> subId == other.subId && address == other.address
        else -> false
    }

    companion object {
        /** Keeps text parts that hold more than whitespace. */
        @JvmStatic
        fun fromString(text: String): Boolean = text.isNotBlank()
    }
}
