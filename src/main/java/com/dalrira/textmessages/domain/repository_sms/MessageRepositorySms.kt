package com.dalrira.textmessages.domain.repository_sms

import android.net.Uri
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.MmsPart
import io.realm.RealmResults

/** The messages and MMS parts in the local store. */
interface MessageRepositorySms {

    /** The thread's messages, oldest first; with a [query], only those whose text or parts hold it. */
    fun getMessages(threadId: Long, query: String = ""): RealmResults<Message>

    fun getMessage(id: Long): Message?

    /** The message that holds the MMS part [partId]. */
    fun getMessageForPartSms(partId: Long): Message?

    /** The thread's received messages, newest first. */
    fun getLastIncomingMessageSms(threadId: Long): RealmResults<Message>

    fun getUnreadMessages(threadId: Long): RealmResults<Message>

    fun getPart(id: Long): MmsPart?

    /** The image and video parts of the thread's messages, newest first. */
    fun getPartsForConversation(threadId: Long): RealmResults<MmsPart>

    /** Copies the part's file into shared storage; the new file's uri, or null when nothing was saved. */
    fun savePart(id: Long): Uri?
}
