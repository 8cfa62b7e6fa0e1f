/*
 * Operations on the local store's threads. List queries return live Realm results for the screens.
 * Lookups work by id or address, and the get-or-create paths fall back to the Telephony store. The
 * bulk flag setters take thread ids. Archiving moves a thread between the inbox and archive
 * queries. Pinning moves it ahead of everything in every list. Blocking drops it from all list
 * queries. updateConversations keeps a thread's summary fields in step with its messages after
 * they change.
 */
package com.dalrira.textmessages.domain.repository_sms

import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.domain.model_sms.SearchResult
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

    /**
     * Live results of threads whose unread flag is set.
     */
    fun getUnreadConversationsSms(): RealmResults<Conversation>

    /** The threads that match the query (the main screen's search). */
    fun searchConversationsSms(query: CharSequence): List<SearchResult>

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

    /**
     * Live results of blocked threads, the only list query that includes them. The name marks an
     * asynchronous load, like getConversationAsyncSms.
     */
    fun getBlockedConversationsAsyncSms(): RealmResults<Conversation>

    /** The thread, or null when the store has no thread of that id. */
    fun getConversationSms(threadId: Long): Conversation?

    /** The thread, loaded asynchronously; observe it until it is loaded and valid. */
    fun getConversationAsyncSms(threadId: Long): Conversation

    /** Unmanaged copies of the threads with a message, newest first, for the contact picker. */
    fun getUnmanagedConversationsSms(): Observable<List<Conversation>>

    /**
     * The recipient with that id, or null when none is stored.
     */
    fun getRecipientSms(recipientId: Long): Recipient?

    /** The id of the thread with exactly this one [address], or null when there is none. */
    fun getThreadIdSms(address: String): Long?

    fun saveDraftSms(threadId: Long, draft: String)

    /** Gives the thread a name of its own; a blank name brings back the recipients' names. */
    fun setConversationNameSms(threadId: Long, name: String): Completable

    /**
     * The stored thread, else the Telephony store's thread of that id copied into the local store;
     * null when neither has it.
     */
    fun getOrCreateConversation(threadId: Long): Conversation?

    /**
     * The thread of exactly these addresses (compared as phone numbers): a stored one, else the
     * Telephony store's (made there when missing), else a new thread in the local store only.
     */
    fun getOrCreateConversation(addresses: List<String>): Conversation?

    fun markArchived(vararg threadIds: Long)

    /**
     * Undoes markArchived, so the threads return to the inbox queries.
     */
    fun markUnarchived(vararg threadIds: Long)

    /**
     * Pinned threads sort ahead of all others in every list, before the unread and date ordering.
     */
    fun markPinned(vararg threadIds: Long)

    /**
     * Returns the threads to ordering by unread flag and date only.
     */
    fun markUnpinned(vararg threadIds: Long)

    /** Marks the threads blocked by [blockingClient] (Preferences.BLOCKING_MANAGER_*) for [blockReason]. */
    fun markBlocked(threadIds: List<Long>, blockingClient: Int, blockReason: String?)

    /**
     * Clears what markBlocked set, so the threads reappear in the list queries that leave blocked
     * threads out.
     */
    fun markUnblocked(vararg threadIds: Long)

    /** Deletes the threads with their messages from the Telephony store and the local store. */
    fun deleteConversations(vararg threadIds: Long)

    /**
     * Brings the threads' date, snippet and unread flag up to date with their newest stored message;
     * a thread left without messages (and without a draft) is deleted.
     */
    fun updateConversations(vararg threadIds: Long)
}
