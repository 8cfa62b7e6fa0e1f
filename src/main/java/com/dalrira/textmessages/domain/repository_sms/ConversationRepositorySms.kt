package com.dalrira.textmessages.domain.repository_sms

import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Recipient
import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.RealmResults

/**
 * The conversations (threads) in the local store. The list queries answer live results that hold
 * only threads with a message and that are not blocked; [unreadAtTop] sorts unread threads first,
 * pinned threads always come first, then the newest.
 */
interface ConversationRepositorySms {

    /** The inbox, or with [archived] the archived threads. */
    fun getConversationsSms(unreadAtTop: Boolean = false, archived: Boolean = false): RealmResults<Conversation>

    /** The unarchived threads as a plain list, for places that can't hold live results (widgets). */
    fun getConversationsSnapshotSms(unreadAtTop: Boolean = false): List<Conversation>

    fun getUnreadConversationsSms(): RealmResults<Conversation>

    /** Inbox threads with a single recipient who is a contact. */
    fun getPersonalConversationSms(unreadAtTop: Boolean = false): RealmResults<Conversation>

    /** Inbox threads with more than one recipient. */
    fun getGroupConversationSms(unreadAtTop: Boolean = false): RealmResults<Conversation>

    /** Inbox threads whose latest message holds a one-time code. */
    fun getOtpConversationsSms(unreadAtTop: Boolean = false): RealmResults<Conversation>

    /** Inbox threads about payments and accounts. */
    fun getTransactionConversationSms(unreadAtTop: Boolean = false): RealmResults<Conversation>

    /** Inbox threads with offers and promotions. */
    fun getOffersConversationSms(unreadAtTop: Boolean = false): RealmResults<Conversation>

    fun getBlockedConversationsAsyncSms(): RealmResults<Conversation>

    /** The thread, or null when the store has no thread of that id. */
    fun getConversationSms(threadId: Long): Conversation?

    /** The thread, loaded asynchronously; observe it until it is loaded and valid. */
    fun getConversationAsyncSms(threadId: Long): Conversation

    /** Unmanaged copies of the threads with a message, newest first, for the contact picker. */
    fun getUnmanagedConversationsSms(): Observable<List<Conversation>>

    fun getRecipientSms(recipientId: Long): Recipient?

    /** The id of the thread with exactly this one [address], or null when there is none. */
    fun getThreadIdSms(address: String): Long?

    fun saveDraftSms(threadId: Long, draft: String)

    /** Gives the thread a name of its own; a blank name brings back the recipients' names. */
    fun setConversationNameSms(threadId: Long, name: String): Completable
}
