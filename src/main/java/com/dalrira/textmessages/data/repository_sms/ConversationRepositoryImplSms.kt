/*
 * Serves conversation threads from the local Realm store to the message lists, search and
 * single-thread screens, and applies the app's changes to them. Missing threads are filled in from
 * the Telephony provider: queryThread maps a thread row and resolves its recipients through
 * canonical addresses, and getOrCreateConversation saves the result locally. Lists start from
 * listQuery and are narrowed by snippet words or by ids picked in memory through anyOf, then
 * ordered by sorted. Flag changes go through inTransaction with one of the companion's
 * InTransaction functions, and updateConversations recomputes a thread's latest-message fields
 * after its messages change.
 */
package com.dalrira.textmessages.data.repository_sms

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony
import calbetec.DelegatingCallback
import com.dalrira.textmessages.data.filter_sms.ConversationFilterSms
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import com.dalrira.textmessages.domain.mapper_sms.CursorToConversationSms
import com.dalrira.textmessages.domain.mapper_sms.CursorToRecipientSms
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.domain.model_sms.SearchResult
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

/**
 * The conversations of the local store (Realm), kept in step with the Telephony store: a thread's id
 * is its id in `content://mms-sms/conversations`. Deleting a thread deletes it in both stores.
 */
class ConversationRepositoryImplSms(
    private val context: Context,
    private val conversationFilter: ConversationFilterSms,
    private val cursorToConversation: CursorToConversationSms,
    private val cursorToRecipient: CursorToRecipientSms,
    private val phoneNumberUtils: PhoneNumberUtilsSms
) : ConversationRepositorySms {

    // ---- lists

    override fun getConversationsSms(unreadAtTop: Boolean, archived: Boolean): RealmResults<Conversation> {
        // The Realm stays open so the returned results remain live; archived picks the archive
        // instead of the inbox.
        return listQuery(Realm.getDefaultInstance(), archived)
            .sorted(unreadAtTop)
            .findAll()
    }

    override fun getConversationsSnapshotSms(unreadAtTop: Boolean): List<Conversation> {
        // copyFromRealm detaches the rows, so the list stays readable after use closes the Realm
        // and doesn't follow later changes.
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(listQuery(realm, archived = false).sorted(unreadAtTop).findAll())
        }
    }

    override fun getUnreadConversationsSms(): RealmResults<Conversation> {
        // Unread threads are sorted without the unread key, since all of them are unread: pinned
        // first, then newest.
        return listQuery(Realm.getDefaultInstance(), archived = false)
            .equalTo("unread", true)
            .sorted(unreadAtTop = false)
            .findAll()
    }

    /**
     * A thread's recipients can't be counted in a query, so the single-recipient threads are picked
     * when asked; the results stay live for changes to those threads.
     */
    override fun getPersonalConversationSms(unreadAtTop: Boolean): RealmResults<Conversation> {
        val realm = Realm.getDefaultInstance()
        // Recipient counts are checked in memory over the inbox list; a one-recipient thread whose
        // recipient has no contact is left out.
        val ids = listQuery(realm, archived = false).findAll()
            .filter { conversation -> conversation.recipients.size == 1 && conversation.recipients[0]?.contact != null }
            .map { conversation -> conversation.id }
        // The ids are fixed at this call, so a thread that later gains a contact won't join; no
        // match gives empty results through anyOf.
        return listQuery(realm, archived = false).anyOf("id", ids).sorted(unreadAtTop).findAll()
    }

    override fun getGroupConversationSms(unreadAtTop: Boolean): RealmResults<Conversation> {
        val realm = Realm.getDefaultInstance()
        // Two or more recipients make a group, whether or not the recipients have contacts.
        val ids = listQuery(realm, archived = false).findAll()
            .filter { conversation -> conversation.recipients.size > 1 }
            .map { conversation -> conversation.id }
        return listQuery(realm, archived = false).anyOf("id", ids).sorted(unreadAtTop).findAll()
    }

    override fun getOtpConversationsSms(unreadAtTop: Boolean): RealmResults<Conversation> {
        // A thread lands here when its snippet holds any OTP word; the same thread can also show
        // up in the transaction or offer lists.
        return listQuery(Realm.getDefaultInstance(), archived = false)
            .snippetHasAny(OTP_WORDS)
            .sorted(unreadAtTop)
            .findAll()
    }

    override fun getTransactionConversationSms(unreadAtTop: Boolean): RealmResults<Conversation> {
        return listQuery(Realm.getDefaultInstance(), archived = false)
            .snippetHasAny(TRANSACTION_WORDS)
            .sorted(unreadAtTop)
            .findAll()
    }

    override fun getOffersConversationSms(unreadAtTop: Boolean): RealmResults<Conversation> {
        return listQuery(Realm.getDefaultInstance(), archived = false)
            .snippetHasAny(OFFER_WORDS)
            .sorted(unreadAtTop)
            .findAll()
    }

    override fun getBlockedConversationsAsyncSms(): RealmResults<Conversation> {
        // Unlike the other lists, this includes archived threads and threads with no date, newest
        // first.
        return Realm.getDefaultInstance()
            .where(Conversation::class.java)
            .equalTo("blocked", true)
            .sort("date", Sort.DESCENDING)
            .findAll()
    }

    /**
     * Threads whose name or recipients match the query, or with messages whose text holds it. Those
     * matching by name come first, then the newest.
     */
    override fun searchConversationsSms(query: CharSequence): List<SearchResult> {
        val text = query.toString().trim()
        // A blank or whitespace-only query returns nothing without opening the store.
        if (text.isEmpty()) return emptyList()
        return Realm.getDefaultInstance().use { realm ->
            val conversations = realm.copyFromRealm(
                realm.where(Conversation::class.java)
                    .notEqualTo("id", 0L)
                    .greaterThan("date", 0L)
                    .equalTo("blocked", false)
                    .sort("date", Sort.DESCENDING)
                    .findAll()
            )
            // A message counts once whether the text is in its body or in a part, and the counts
            // are keyed by thread id.
            val matchingMessages = realm.where(Message::class.java)
                .beginGroup()
                .contains("body", text, Case.INSENSITIVE)
                .or()
                .contains("parts.text", text, Case.INSENSITIVE)
                .endGroup()
                .findAll()
                .groupingBy { message -> message.threadId }
                .eachCount()

            // Name matches sort first, as true comes before false in descending order, then by
            // date: a name match dated 100 comes before a thread dated 200 with only three
            // matching messages.
            conversations
                .mapNotNull { conversation ->
                    val byName = conversationFilter.filter(conversation, text)
                    // A thread with no matching message gets 0 and is kept only when its name or
                    // recipients match.
                    val messages = matchingMessages[conversation.id] ?: 0
                    if (byName || messages > 0) Triple(byName, conversation, messages) else null
                }
                .sortedWith(compareByDescending<Triple<Boolean, Conversation, Int>> { it.first }
                    .thenByDescending { it.second.date })
                .map { (_, conversation, messages) -> SearchResult(text, conversation, messages) }
        }
    }

    // ---- single threads

    override fun getConversationSms(threadId: Long): Conversation? {
        // Null when the local store has no thread of that id; the Telephony store isn't asked.
        return Realm.getDefaultInstance()
            .where(Conversation::class.java)
            .equalTo("id", threadId)
            .findFirst()
    }

    /** The same as [getConversationSms] under the name the themed screens call it by. */
    fun getConversationSms_sms(threadId: Long): Conversation? = getConversationSms(threadId)

    /**
     * The stored thread, else the Telephony store's thread copied into the local store. When neither
     * has it, an object that is loaded but not valid, as a finished asynchronous query without a match
     * gives.
     */
    override fun getConversationAsyncSms(threadId: Long): Conversation {
        // The order matters: the local store first, then the Telephony store, and only then the
        // invalid placeholder.
        getConversationSms(threadId)?.let { return it }
        getOrCreateConversation(threadId)?.let { return it }
        return Realm.getDefaultInstance().use { realm ->
            var missing: Conversation? = null
            realm.executeTransaction { session ->
                val placeholder = session.copyToRealmOrUpdate(Conversation(id = threadId))
                placeholder.deleteFromRealm()
                missing = placeholder
            }
            // executeTransaction runs the block on this thread before returning, so missing is set
            // by now.
            missing!!
        }
    }

    override fun getUnmanagedConversationsSms(): Observable<List<Conversation>> {
        // The query runs each time the Observable is subscribed, on the subscribing thread, and
        // emits one detached list.
        return Observable.fromCallable {
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(
                    realm.where(Conversation::class.java)
                        .notEqualTo("id", 0L)
                        .greaterThan("date", 0L)
                        .equalTo("blocked", false)
                        .sort("date", Sort.DESCENDING)
                        .findAll()
                )
            }
        }
    }

    override fun getRecipientSms(recipientId: Long): Recipient? {
        return Realm.getDefaultInstance()
            .where(Recipient::class.java)
            .equalTo("id", recipientId)
            .findFirst()
    }

    override fun getThreadIdSms(address: String): Long? = getThreadId(listOf(address))

    /** The id of the stored thread whose recipients are exactly these addresses (compared as numbers). */
    fun getThreadId(addresses: Collection<String>): Long? {
        // No addresses means no thread, even though a thread without recipients would pass the
        // size check.
        if (addresses.isEmpty()) return null
        // Besides equal sizes, both directions are checked: recipients A and B against addresses A
        // and A pass the size and the address-side check, but fail because B matches no address.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(Conversation::class.java)
                .findAll()
                .firstOrNull { conversation ->
                    conversation.recipients.size == addresses.size &&
                        conversation.recipients.all { recipient ->
                            addresses.any { address -> phoneNumberUtils.compare(recipient.address, address) }
                        } &&
                        addresses.all { address ->
                            conversation.recipients.any { recipient -> phoneNumberUtils.compare(recipient.address, address) }
                        }
                }
                ?.id
        }
    }

    /**
     * The stored thread, else the thread of that id in the Telephony store (with its recipients from
     * the canonical addresses), saved in the local store. Null when neither has it.
     */
    override fun getOrCreateConversation(threadId: Long): Conversation? {
        getConversationSms(threadId)?.let { return it }
        // Null from queryThread covers both a missing thread and a query the provider failed.
        val conversation = queryThread(threadId) ?: return null
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { session -> session.insertOrUpdate(conversation) }
        }
        // Read back after the insert so the caller gets the managed object, not the unmanaged
        // copy.
        return getConversationSms(threadId)
    }

    /**
     * The thread of these addresses: a stored one, else the Telephony store's (which makes one when
     * it has none), else, when the Telephony store can't answer, a new thread in the local store only.
     */
    override fun getOrCreateConversation(addresses: List<String>): Conversation? {
        if (addresses.isEmpty()) return null
        // A stored thread with exactly these addresses wins before the Telephony store is asked.
        getThreadId(addresses)?.let { threadId -> getConversationSms(threadId)?.let { return it } }

        val telephonyThreadId = try {
            Telephony.Threads.getOrCreateThreadId(context, addresses.toSet())
        } catch (e: RuntimeException) {
            // Any RuntimeException from the provider is treated as 0, meaning no Telephony thread.
            0L
        }
        if (telephonyThreadId > 0) {
            // When that thread can't be read back from the provider, the code goes on to create it
            // locally under the same id.
            getOrCreateConversation(telephonyThreadId)?.let { return it }
        }

        // Without a Telephony id, the new thread id is one above the largest stored one: 1 on an
        // empty store, 8 when the largest is 7.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { session ->
                val threadId = telephonyThreadId.takeIf { it > 0 }
                    ?: ((session.where(Conversation::class.java).max("id")?.toLong() ?: 0L) + 1)
                var nextRecipientId = (session.where(Recipient::class.java).max("id")?.toLong() ?: 0L) + 1
                // Each address reuses a stored recipient that matches it as a number; only
                // unmatched addresses get new ids, counted on from the largest recipient id.
                val recipients = addresses.map { address ->
                    session.where(Recipient::class.java).findAll()
                        .firstOrNull { recipient -> phoneNumberUtils.compare(recipient.address, address) }
                        ?: Recipient(id = nextRecipientId++, address = address)
                }
                val conversation = Conversation(id = threadId)
                conversation.recipients.addAll(recipients)
                // insertOrUpdate replaces any stored thread with this id, and the recipients are
                // written along with it.
                session.insertOrUpdate(conversation)
            }
        }
        // Read back through getThreadId so the caller gets the managed thread.
        return getThreadId(addresses)?.let(::getConversationSms)
    }

    // ---- changes

    override fun saveDraftSms(threadId: Long, draft: String) {
        // The write is a DelegatingCallback built from this Realm, the thread id and the draft,
        // run before the Realm closes.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(DelegatingCallback(realm, threadId, draft))
        }
    }

    override fun setConversationNameSms(threadId: Long, name: String): Completable {
        // Nothing happens until the Completable is subscribed; the name is saved trimmed, and an
        // unknown id changes nothing.
        return Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { session ->
                    session.where(Conversation::class.java).equalTo("id", threadId).findFirst()?.name = name.trim()
                }
            }
        }
    }

    /**
     * Each flag change runs through inTransaction, which does nothing for an empty id list and
     * skips ids with no stored thread.
     */
    override fun markArchived(vararg threadIds: Long) = inTransaction(threadIds, ::archiveInTransaction)

    override fun markUnarchived(vararg threadIds: Long) = inTransaction(threadIds, ::unarchiveInTransaction)

    override fun markPinned(vararg threadIds: Long) = inTransaction(threadIds, ::pinInTransaction)

    override fun markUnpinned(vararg threadIds: Long) = inTransaction(threadIds, ::unpinInTransaction)

    override fun markBlocked(threadIds: List<Long>, blockingClient: Int, blockReason: String?) =
        inTransaction(threadIds.toLongArray()) { _, conversations ->
            conversations.forEach { conversation ->
                conversation.blocked = true
                // The client and reason are stored with the flag and cleared again by
                // markUnblocked.
                conversation.blockingClient = blockingClient
                conversation.blockReason = blockReason
            }
        }

    override fun markUnblocked(vararg threadIds: Long) =
        inTransaction(threadIds) { _, conversations ->
            conversations.forEach { conversation ->
                conversation.blocked = false
                conversation.blockingClient = null
                conversation.blockReason = null
            }
        }

    /** Deletes the threads and their messages from the Telephony store (this needs the default-SMS role) and the local store. */
    override fun deleteConversations(vararg threadIds: Long) {
        // Telephony deletes go first, one thread at a time, and a failure for one thread doesn't
        // stop the rest.
        threadIds.forEach { threadId ->
            try {
                context.contentResolver.delete(ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, threadId), null, null)
            } catch (e: RuntimeException) {
                // not the default SMS app, or no such thread in the store: the local copy goes all the same
            }
        }
        // The local delete runs whatever the provider answered, so the lists drop the threads even
        // when the Telephony store keeps them.
        inTransaction(threadIds, ::deleteInTransaction)
    }

    /**
     * Brings the threads' latest-message fields (date, snippet, me, unread) up to date with their
     * stored messages. A thread with no message left goes, unless it holds a draft.
     */
    override fun updateConversations(vararg threadIds: Long) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { session ->
                threadIds.forEach { threadId ->
                    updateLatestMessage(session, threadId)
                    // updateLatestMessage has already run, so a thread kept here has date 0 and
                    // listQuery hides it: a thread with no messages and the draft "hi" stays but
                    // isn't listed.
                    val empty = session.where(Message::class.java).equalTo("threadId", threadId).count() == 0L
                    val conversation = session.where(Conversation::class.java).equalTo("id", threadId).findFirst()
                    if (empty && conversation != null && conversation.draft.isBlank()) conversation.deleteFromRealm()
                }
            }
        }
    }

    // ---- helpers

    private fun inTransaction(threadIds: LongArray, work: (Realm, RealmResults<Conversation>) -> Unit) {
        if (threadIds.isEmpty()) return
        Realm.getDefaultInstance().use { realm ->
            val conversations = realm.where(Conversation::class.java).anyOf("id", threadIds.toList()).findAll()
            realm.executeTransaction { session -> work(session, conversations) }
        }
    }

    /** The Telephony store's thread, mapped, with its recipients resolved; null when the store has none. */
    private fun queryThread(threadId: Long): Conversation? {
        val conversation = try {
            // The query is limited to the row whose _id is threadId, bound as a selection
            // argument.
            context.contentResolver.query(THREADS_URI, null, "_id = ?", arrayOf(threadId.toString()), null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursorToConversation.map(cursor).also { mapped ->
                        if (mapped.recipients.isEmpty()) {
                            // When the mapper gave no recipients, they are resolved from the row's
                            // recipient ids.
                            mapped.recipients.addAll(queryRecipients(cursor))
                        }
                    }
                } else {
                    null
                }
            }
        } catch (e: RuntimeException) {
            null
        } ?: return null
        // The id is set from the argument, so the local copy always carries the id it was asked
        // for.
        conversation.id = threadId
        return conversation
    }

    private fun queryRecipients(threadCursor: Cursor): List<Recipient> {
        val column = threadCursor.getColumnIndex(Telephony.Threads.RECIPIENT_IDS)
        if (column < 0) return emptyList()
        // RECIPIENT_IDS holds space-separated canonical-address ids: "3 7" gives two lookups, and
        // a null column gives none.
        val ids = threadCursor.getString(column).orEmpty().split(' ').filter { it.isNotBlank() }
        // An id with no canonical-address row is dropped; a failure here reaches the catch in
        // queryThread.
        return ids.mapNotNull { id ->
            context.contentResolver.query(CANONICAL_ADDRESSES_URI, null, "_id = ?", arrayOf(id), null)?.use { cursor ->
                if (cursor.moveToFirst()) cursorToRecipient.map(cursor) else null
            }
        }
    }

    /** The threads the lists show: with a message, not blocked, in the inbox or the archive. */
    private fun listQuery(realm: Realm, archived: Boolean): RealmQuery<Conversation> {
        // Id 0 is excluded, and a date above 0 keeps only threads with a message, since
        // updateLatestMessage sets date 0 when none is left.
        return realm.where(Conversation::class.java)
            .notEqualTo("id", 0L)
            .greaterThan("date", 0L)
            .equalTo("archived", archived)
            .equalTo("blocked", false)
    }

    /** Pinned threads first, then (with [unreadAtTop]) unread ones, then the newest. */
    private fun RealmQuery<Conversation>.sorted(unreadAtTop: Boolean): RealmQuery<Conversation> {
        return if (unreadAtTop) {
            // Descending booleans put true first, so pinned threads lead, then unread ones, each
            // group newest first.
            sort(arrayOf("pinned", "unread", "date"), arrayOf(Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING))
        } else {
            sort(arrayOf("pinned", "date"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
        }
    }

    private fun RealmQuery<Conversation>.snippetHasAny(words: List<String>): RealmQuery<Conversation> {
        // The words are grouped so their ORs don't bind with the conditions already on the query;
        // the archived and blocked filters still apply to every word.
        beginGroup()
        words.forEachIndexed { index, word ->
            if (index > 0) or()
            // Each word matches case-insensitively anywhere in the snippet, so a multi-word phrase
            // must appear as written.
            contains("snippet", word, Case.INSENSITIVE)
        }
        return endGroup()
    }

    companion object {
        private val THREADS_URI: Uri = Uri.parse("content://mms-sms/conversations?simple=true")
        private val CANONICAL_ADDRESSES_URI: Uri = Uri.parse("content://mms-sms/canonical-addresses")

        /** Words of one-time codes. */
        val OTP_WORDS = listOf(
            "otp", "one time password", "one-time password", "verification code", "verification",
            "security code", "login code", "passcode", "code is", "is your code", "authentication code"
        )

        /** Words of payments and account statements. */
        val TRANSACTION_WORDS = listOf(
            "debited", "credited", "a/c", "acct", "account", "txn", "transaction", "payment", "paid",
            "balance", "upi", "withdrawn", "deposited", "refund", "card ending", "spent", "inr", "rs."
        )

        /** Words of offers and promotions. */
        val OFFER_WORDS = listOf(
            "offer", "discount", "% off", "sale", "cashback", "coupon", "deal", "promo", "voucher",
            "limited time", "save up to", "free"
        )

        /** Ids to a query: a query on no ids matches nothing. */
        internal fun <E> RealmQuery<E>.anyOf(field: String, ids: Collection<Long>): RealmQuery<E> {
            // An empty list becomes the single value Long.MIN_VALUE, so the query matches only a
            // row with that id, and none when no row has it.
            val values = if (ids.isEmpty()) arrayOf(NO_ID) else ids.toTypedArray()
            return `in`(field, values)
        }

        private const val NO_ID = Long.MIN_VALUE

        @JvmStatic
        fun archiveInTransaction(session: Realm, conversations: RealmResults<Conversation>) {
            conversations.forEach { conversation -> conversation.archived = true }
        }

        @JvmStatic
        fun unarchiveInTransaction(session: Realm, conversations: RealmResults<Conversation>) {
            conversations.forEach { conversation -> conversation.archived = false }
        }

        @JvmStatic
        fun pinInTransaction(session: Realm, conversations: RealmResults<Conversation>) {
            conversations.forEach { conversation -> conversation.pinned = true }
        }

        @JvmStatic
        fun unpinInTransaction(session: Realm, conversations: RealmResults<Conversation>) {
            conversations.forEach { conversation -> conversation.pinned = false }
        }

        /** Deletes the threads with their messages and the messages' parts. */
        @JvmStatic
        fun deleteInTransaction(session: Realm, conversations: RealmResults<Conversation>) {
            // The ids are read before anything is deleted, as the deletes invalidate these
            // objects.
            val threadIds = conversations.map { conversation -> conversation.id }
            val messages = session.where(Message::class.java).anyOf("threadId", threadIds).findAll()
            // Parts are deleted before their messages, since deleting a message leaves its linked
            // parts in the store; isValid skips a part already deleted through another message.
            messages.flatMap { message -> message.parts.toList() }.forEach { part -> if (part.isValid) part.deleteFromRealm() }
            messages.deleteAllFromRealm()
            conversations.deleteAllFromRealm()
        }

        /** Saves the draft of the thread [threadId] (looked up through [realm]) inside the transaction of [session]. */
        @JvmStatic
        fun updateConversationInSession(realm: Realm, threadId: Long, draft: String, session: Realm) {
            // The thread is looked up through realm rather than session; an unknown id saves
            // nothing.
            val conversation = realm.where(Conversation::class.java).equalTo("id", threadId).findFirst() ?: return
            conversation.draft = draft
        }

        /** Sets the thread's date, snippet, me and unread from its newest stored message. */
        internal fun updateLatestMessage(session: Realm, threadId: Long) {
            val conversation = session.where(Conversation::class.java).equalTo("id", threadId).findFirst() ?: return
            val latest = session.where(Message::class.java)
                .equalTo("threadId", threadId)
                .sort("date", Sort.DESCENDING)
                .findFirst()
            // With no message left, date becomes 0, snippet null and me false, which drops the
            // thread from listQuery.
            conversation.date = latest?.date ?: 0
            conversation.snippet = latest?.text
            conversation.me = latest?.isMe ?: false
            // unread is true when any message of the thread is unread, not only the newest one.
            conversation.unread = session.where(Message::class.java)
                .equalTo("threadId", threadId)
                .equalTo("read", false)
                .count() > 0
        }
    }
}
