/*
 * Turns a message row from any of the three Telephony tables into a Message, first deciding
 * whether the row is an SMS or an MMS. The map overload that takes a MessageColumns lets a caller
 * find the column positions once and reuse them for every row, while the one-argument map looks
 * them up on each call. SMS rows are read field by field from the row alone. Each MMS row also
 * costs one extra query of that MMS's addr rows to find its address, so mapping many MMS rows runs
 * one query per row.
 */
package com.dalrira.textmessages.data.mapper_sms

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony
import com.dalrira.textmessages.data.extensions_sms.optInt
import com.dalrira.textmessages.data.extensions_sms.optLong
import com.dalrira.textmessages.data.extensions_sms.optString
import com.dalrira.textmessages.domain.mapper_sms.CursorToMessageSms
import com.dalrira.textmessages.domain.mapper_sms.CursorToMessageSms.MessageColumns
import com.dalrira.textmessages.domain.model_sms.Message
import javax.inject.Inject

/**
 * Reads a message row of the Telephony store: a row of content://sms, of content://mms, or a mixed
 * row of content://mms-sms (whose transport_type says which). The local id and the MMS parts are
 * set by the sync. MMS dates are stored in seconds and come back in milliseconds; the address of an
 * MMS is its sender for a received one, else its first recipient, from the MMS's addr rows.
 */
class CursorToMessageImplSms @Inject constructor(private val context: Context) : CursorToMessageSms {

    override fun map(from: Cursor): Message = map(from, MessageColumns(from))

    /** Like [map], with the column positions of [from] looked up already. */
    fun map(from: Cursor, columns: MessageColumns): Message =
        if (isMms(from, columns)) mapMms(from) else mapSms(from)

    private fun isMms(from: Cursor, columns: MessageColumns): Boolean {
        val transport = columns.indexOf(Telephony.MmsSms.TYPE_DISCRIMINATOR_COLUMN)
        // A mixed row names its transport in transport_type. A non-null value decides outright,
        // and any value other than "mms" counts as SMS.
        if (transport != -1 && !from.isNull(transport)) return from.getString(transport) == "mms"
        return columns.indexOf(Telephony.Mms.MESSAGE_BOX) != -1 && columns.indexOf(Telephony.Sms.BODY) == -1
    }

    /**
     * The SMS table keeps dates in milliseconds, so they are copied unchanged; -1 and STATUS_NONE
     * are the fallbacks given for the subscription and the delivery status.
     */
    private fun mapSms(from: Cursor): Message = Message(
        type = "sms",
        contentId = from.optLong(Telephony.Sms._ID),
        threadId = from.optLong(Telephony.Sms.THREAD_ID),
        address = from.optString(Telephony.Sms.ADDRESS).orEmpty(),
        boxId = from.optInt(Telephony.Sms.TYPE),
        date = from.optLong(Telephony.Sms.DATE),
        dateSent = from.optLong(Telephony.Sms.DATE_SENT),
        seen = from.optInt(Telephony.Sms.SEEN) != 0,
        read = from.optInt(Telephony.Sms.READ) != 0,
        locked = from.optInt(Telephony.Sms.LOCKED) != 0,
        subId = from.optInt(Telephony.Sms.SUBSCRIPTION_ID, -1),
        body = from.optString(Telephony.Sms.BODY).orEmpty(),
        errorCode = from.optInt(Telephony.Sms.ERROR_CODE),
        deliveryStatus = from.optInt(Telephony.Sms.STATUS, Telephony.Sms.STATUS_NONE)
    )

    private fun mapMms(from: Cursor): Message {
        // The MMS id feeds the addr query, and the box decides which address that query looks for.
        val contentId = from.optLong(Telephony.Mms._ID)
        val boxId = from.optInt(Telephony.Mms.MESSAGE_BOX)
        // MMS dates are multiplied by 1000 to turn seconds into milliseconds, so a stored 5
        // becomes 5000.
        return Message(
            type = "mms",
            contentId = contentId,
            threadId = from.optLong(Telephony.Mms.THREAD_ID),
            address = mmsAddress(contentId, boxId),
            boxId = boxId,
            date = from.optLong(Telephony.Mms.DATE) * 1000,
            dateSent = from.optLong(Telephony.Mms.DATE_SENT) * 1000,
            seen = from.optInt(Telephony.Mms.SEEN) != 0,
            read = from.optInt(Telephony.Mms.READ) != 0,
            locked = from.optInt(Telephony.Mms.LOCKED) != 0,
            subId = from.optInt(Telephony.Mms.SUBSCRIPTION_ID, -1),
            attachmentTypeString = from.optString(Telephony.Mms.CONTENT_TYPE).orEmpty(),
            mmsDeliveryStatusString = from.optString(Telephony.Mms.DELIVERY_REPORT).orEmpty(),
            readReportString = from.optString(Telephony.Mms.READ_REPORT).orEmpty(),
            errorType = from.optInt(Telephony.MmsSms.PendingMessages.ERROR_TYPE),
            messageSize = from.optInt(Telephony.Mms.MESSAGE_SIZE),
            messageType = from.optInt(Telephony.Mms.MESSAGE_TYPE),
            mmsStatus = from.optInt(Telephony.Mms.STATUS),
            subject = from.optString(Telephony.Mms.SUBJECT).orEmpty(),
            textContentType = from.optString(Telephony.Mms.CONTENT_TYPE).orEmpty()
        )
    }

    /** The sender of a received MMS, else its first recipient; "" when the MMS has no such address. */
    private fun mmsAddress(messageId: Long, boxId: Int): String {
        // Received messages (the inbox, and the all box) want the From address. Every other box,
        // such as sent, outbox or drafts, wants the first To address.
        val wanted = if (boxId == Telephony.Mms.MESSAGE_BOX_INBOX || boxId == Telephony.Mms.MESSAGE_BOX_ALL) {
            PDU_FROM
        } else {
            PDU_TO
        }
        // Each MMS keeps its addresses in its own addr rows, one for the sender and one for each
        // recipient, typed by the PDU header they came from.
        val uri = Uri.parse("content://mms/$messageId/addr")
        // Sorting by _id makes the first match the earliest stored address; a null cursor gives an
        // empty address.
        val cursor = context.contentResolver.query(
            uri, arrayOf(Telephony.Mms.Addr.ADDRESS, Telephony.Mms.Addr.TYPE), null, null, Telephony.Mms.Addr._ID
        ) ?: return ""
        cursor.use {
            while (it.moveToNext()) {
                // Rows with a null address are skipped, as is the token a sent MMS keeps for its
                // own number, so the loop moves on to the next row.
                val address = it.optString(Telephony.Mms.Addr.ADDRESS) ?: continue
                if (it.optInt(Telephony.Mms.Addr.TYPE) == wanted && address != INSERT_ADDRESS_TOKEN) return address
            }
        }
        // Reached when no row matched, such as an MMS whose only address of the wanted type is the
        // token.
        return ""
    }

    private companion object {
        /** The addr row types of the MMS PDU headers From and To. */
        const val PDU_FROM = 137
        const val PDU_TO = 151

        /** The placeholder a sent MMS holds for its own number. */
        const val INSERT_ADDRESS_TOKEN = "insert-address-token"
    }
}
