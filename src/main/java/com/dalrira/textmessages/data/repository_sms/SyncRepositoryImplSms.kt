/*
 * Mirrors the phone's Telephony and Contacts providers into Realm. syncMessages reads the address
 * book before any transaction is open. writeAll then runs in a single transaction: it first takes
 * a snapshot of the user state of each conversation and of each message's local id, then rewrites
 * contacts, recipients, messages and conversations, and finally adds a SyncLog. syncMessage brings
 * in one message by URI and creates its conversation and recipients only if they are missing.
 * syncContacts rewrites the contacts and relinks the recipients to them. Progress is published
 * through SyncingUtilsSms.syncProgress.
 */
package com.dalrira.textmessages.data.repository_sms

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony
import com.dalrira.textmessages.data.extensions_sms.forEach
import com.dalrira.textmessages.data.extensions_sms.readRow
import com.dalrira.textmessages.data.mapper_sms.CursorToContactGroupImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToContactGroupMemberImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToContactImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToConversationImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToPartImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToRecipientImplSms
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import com.dalrira.textmessages.data.util_sms.SyncingUtilsSms
import com.dalrira.textmessages.domain.manager_sms.KeyManagerSms
import com.dalrira.textmessages.domain.mapper_sms.CursorToContactGroupMemberSms
import com.dalrira.textmessages.domain.mapper_sms.CursorToContactGroupSms
import com.dalrira.textmessages.domain.mapper_sms.CursorToContactSms
import com.dalrira.textmessages.domain.mapper_sms.CursorToConversationSms
import com.dalrira.textmessages.domain.mapper_sms.CursorToMessageSms
import com.dalrira.textmessages.domain.mapper_sms.CursorToPartSms
import com.dalrira.textmessages.domain.mapper_sms.CursorToRecipientSms
import com.dalrira.textmessages.domain.model_sms.Contact
import com.dalrira.textmessages.domain.model_sms.ContactGroup
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.MmsPart
import com.dalrira.textmessages.domain.model_sms.PhoneNumber
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.domain.model_sms.SyncLog
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms.SyncProgress
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable
import io.realm.Realm
import timber.log.Timber
import javax.inject.Inject

/**
 * Copies the phone's Telephony store (threads, canonical addresses, SMS, MMS with their parts and
 * addresses) and Contacts store (phone numbers, groups) into the local store.
 *
 * A message keeps its local id from one sync to the next (it is known by its type and its row id in
 * the Telephony store); a new one gets its id from [keys]. A conversation is the Telephony store's
 * thread of the same id; what the user set on it in the app (archived, pinned, blocked, its name and
 * draft) survives a full sync. A recipient is a canonical address, linked to the contact that has a
 * matching number.
 */
class SyncRepositoryImplSms @Inject constructor(
    private val contentResolver: ContentResolver,
    private val conversationRepo: ConversationRepositorySms,
    private val cursorToConversation: CursorToConversationSms,
    private val cursorToMessage: CursorToMessageSms,
    private val cursorToPart: CursorToPartSms,
    private val cursorToRecipient: CursorToRecipientSms,
    private val cursorToContact: CursorToContactSms,
    private val cursorToContactGroup: CursorToContactGroupSms,
    private val cursorToContactGroupMember: CursorToContactGroupMemberSms,
    private val keys: KeyManagerSms,
    private val phoneNumberUtils: PhoneNumberUtilsSms,
    private val rxPrefs: RxSharedPreferences
) : SyncRepositorySms {

    /** What the user set on a conversation, which the Telephony store doesn't hold. */
    private class UserState(conversation: Conversation) {
        /**
         * The values are copied when the object is built, so they are still readable after
         * writeAll deletes the managed conversations.
         */
        val archived = conversation.archived
        val blocked = conversation.blocked
        val pinned = conversation.pinned
        val draft = conversation.draft
        val blockingClient = conversation.blockingClient
        val blockReason = conversation.blockReason
        val name = conversation.name

        /**
         * Used on the unmanaged conversation mapped from a thread row, before it is written.
         */
        fun applyTo(conversation: Conversation) {
            conversation.archived = archived
            conversation.blocked = blocked
            conversation.pinned = pinned
            conversation.draft = draft
            conversation.blockingClient = blockingClient
            conversation.blockReason = blockReason
            conversation.name = name
        }
    }

    /** The contacts and groups read from the Contacts store. */
    private class AddressBook(val contacts: List<Contact>, val groups: List<ContactGroup>)

    /**
     * The same shared stream that syncMessages and writeMessages publish to.
     */
    override val syncProgress: Observable<SyncProgress>
        get() = SyncingUtilsSms.syncProgress

    /**
     * Two calls to syncMessages on the same instance run one after the other; syncMessage and
     * syncContacts do not take this lock.
     */
    @Synchronized
    override fun syncMessages() {
        // Published before any provider is read, when there are no counts yet.
        SyncingUtilsSms.syncProgress.onNext(SyncProgress.Running(0, 0, true))
        try {
            // Read outside the transaction. When it is null, writeAll keeps the stored contacts
            // instead of replacing them.
            val addressBook = readAddressBook()
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { writeAll(realm, addressBook) }
            }
        } finally {
            // Idle is published even when a step throws; executeTransaction cancels the
            // transaction on an exception, so a failed sync writes nothing.
            SyncingUtilsSms.syncProgress.onNext(SyncProgress.Idle)
        }
    }

    private fun writeAll(realm: Realm, addressBook: AddressBook?) {
        // Taken before the deletes below, keyed by thread id, so the state can be put back on the
        // conversation whose thread has the same id.
        val userStates = realm.where(Conversation::class.java).findAll()
            .associate { conversation -> conversation.id to UserState(conversation) }
        // An SMS with row id 42 becomes the key "sms:42" and maps to its local id; if two messages
        // share a key, associate keeps the last one.
        val knownIds = realm.where(Message::class.java).findAll()
            .associate { message -> messageKey(message.type, message.contentId) to message.id }

        // Contacts first, so that the recipients can be linked to them
        val contacts = if (addressBook != null) writeAddressBook(realm, addressBook) else storedContacts(realm)

        // Conversations, recipients and parts are rebuilt from scratch; messages are not deleted
        // here, so their local ids carry over.
        realm.delete(Conversation::class.java)
        realm.delete(Recipient::class.java)
        realm.delete(MmsPart::class.java)

        // A null cursor gives an empty list, so no recipients are written.
        val recipients = query(CursorToRecipientImplSms.URI)?.let { cursor ->
            val list = ArrayList<Recipient>()
            cursor.forEach { row -> list += cursorToRecipient.map(row) }
            list
        }.orEmpty().onEach { recipient -> recipient.contact = findContact(contacts, recipient.address) }
        // Recipients are written with their contact links already set, because the contacts were
        // stored first.
        realm.insertOrUpdate(recipients)
        val recipientsById = recipients.associateBy { recipient -> recipient.id }

        // Runs before the conversations are written, because describeLatest needs the stored
        // messages grouped by thread.
        val messages = writeMessages(realm, knownIds)

        query(CursorToConversationImplSms.URI)?.forEach { row ->
            val conversation = cursorToConversation.map(row)
            // Recipient ids with no matching canonical address are dropped by mapNotNullTo.
            CursorToConversationImplSms.recipientIds(row)
                .mapNotNullTo(conversation.recipients) { id -> recipientsById[id] }
            // Only threads that existed before get their user state back. A new thread keeps the
            // mapper's values, and the state of a thread that is gone is lost.
            userStates[conversation.id]?.applyTo(conversation)
            // A thread without messages gets an empty list, and describeLatest leaves its fields
            // unchanged.
            describeLatest(conversation, messages[conversation.id].orEmpty())
            realm.insertOrUpdate(conversation)
        }

        // Each full sync adds one SyncLog row.
        realm.copyToRealm(SyncLog())
    }

    /** Copies every SMS and MMS, reporting the progress; the stored messages by thread id. */
    private fun writeMessages(realm: Realm, knownIds: Map<String, Long>): Map<Long, List<Message>> {
        // All parts are read once and grouped by their message id, so each MMS can pick up its
        // parts without a query of its own.
        val partsByMessage = HashMap<Long, MutableList<MmsPart>>()
        query(CursorToPartImplSms.URI)?.forEach { row ->
            partsByMessage.getOrPut(CursorToPartImplSms.messageId(row)) { ArrayList() } += cursorToPart.map(row)
        }

        val sms = query(Telephony.Sms.CONTENT_URI)
        val mms = query(Telephony.Mms.CONTENT_URI)
        // With 120 SMS rows and 30 MMS rows, max is 150; a null cursor counts as 0.
        val max = (sms?.count ?: 0) + (mms?.count ?: 0)
        var progress = 0
        val synced = ArrayList<Message>(max)
        // SMS rows come before MMS rows, and progress keeps counting across both cursors.
        for (cursor in listOfNotNull(sms, mms)) {
            cursor.forEach { row ->
                val message = try {
                    cursorToMessage.map(row)
                } catch (e: Exception) {
                    Timber.w(e, "Skipped a message row: %s", readRow(row))
                    null
                }
                if (message != null) {
                    // A message seen in an earlier sync keeps its local id, and only an unseen one
                    // takes a new id from keys.
                    message.id = knownIds[messageKey(message.type, message.contentId)] ?: keys.newId()
                    if (!message.isSms) {
                        // Parts are keyed by the MMS row id, which is the message's contentId.
                        partsByMessage[message.contentId]?.let { parts -> message.parts.addAll(parts) }
                    }
                    synced += message
                }
                progress++
                SyncingUtilsSms.syncProgress.onNext(SyncProgress.Running(max, progress, false))
            }
        }

        // Messages no longer in the Telephony store go; the others are written over
        val syncedIds = synced.mapTo(HashSet()) { message -> message.id }
        // filter copies the live results into a List first, so deleting does not change what is
        // being iterated over. With stored ids {5, 6, 9} and synced ids {5, 9}, message 6 is
        // deleted.
        realm.where(Message::class.java).findAll()
            .filter { message -> message.id !in syncedIds }
            .forEach { message -> message.deleteFromRealm() }
        // Writes over the stored messages that have the same id and adds the new ones.
        realm.insertOrUpdate(synced)
        // Read back after writing, so the groups hold the stored messages and not the unmanaged
        // copies.
        return realm.where(Message::class.java).findAll().groupBy { message -> message.threadId }
    }

    override fun syncMessage(uri: Uri): Message? {
        // The URI's authority picks the type string that the stored message is matched on; any
        // other authority returns null and writes nothing.
        val type = when (uri.authority) {
            "sms" -> "sms"
            "mms" -> "mms"
            else -> return null
        }
        // use closes the cursor; an empty cursor ends the method with null.
        val message = query(uri)?.use { cursor ->
            if (cursor.moveToFirst()) cursorToMessage.map(cursor) else null
        } ?: return null
        if (!message.isSms) {
            // Only this MMS's parts are selected, by the part's message id.
            query(CursorToPartImplSms.URI, "${Telephony.Mms.Part.MSG_ID} = ?", arrayOf(message.contentId.toString()))
                ?.forEach { row -> message.parts += cursorToPart.map(row) }
        }

        // The thread row and its recipient ids are read before the transaction; the pair is null
        // when the thread row isn't found.
        val thread = query(
            CursorToConversationImplSms.URI, "${Telephony.Threads._ID} = ?", arrayOf(message.threadId.toString())
        )?.use { cursor ->
            if (cursor.moveToFirst()) cursorToConversation.map(cursor) to CursorToConversationImplSms.recipientIds(cursor) else null
        }

        return Realm.getDefaultInstance().use { realm ->
            var stored: Message? = null
            realm.executeTransaction {
                // Follows the same rule as messageKey in the full sync: the same type and
                // contentId keep the same local id.
                message.id = realm.where(Message::class.java)
                    .equalTo("type", type)
                    .equalTo("contentId", message.contentId)
                    .findFirst()?.id ?: keys.newId()
                stored = realm.copyToRealmOrUpdate(message)

                // An existing conversation is kept as it is, which keeps its user state. Otherwise
                // the thread row is copied in, and failing that a conversation holding only the
                // id.
                val conversation = realm.where(Conversation::class.java).equalTo("id", message.threadId).findFirst()
                    ?: thread?.first?.let { realm.copyToRealmOrUpdate(it) }
                    ?: realm.copyToRealmOrUpdate(Conversation(id = message.threadId))
                // Recipients are filled in only when the conversation has none; existing ones are
                // left untouched.
                if (conversation.recipients.isEmpty()) {
                    val contacts = storedContacts(realm)
                    val ids = thread?.second.orEmpty()
                    // One placeholder per id: ids [3, 8] give "_id = ? OR _id = ?" with the
                    // arguments ["3", "8"].
                    val selection = ids.joinToString(" OR ") { "${android.provider.BaseColumns._ID} = ?" }
                    // When there are no ids, the recipient query is skipped entirely.
                    if (ids.isNotEmpty()) {
                        query(CursorToRecipientImplSms.URI, selection, ids.map { it.toString() }.toTypedArray())
                            ?.forEach { row ->
                                val recipient = cursorToRecipient.map(row)
                                recipient.contact = findContact(contacts, recipient.address)
                                // copyToRealmOrUpdate returns the managed recipient, which is what
                                // a managed list accepts.
                                conversation.recipients += realm.copyToRealmOrUpdate(recipient)
                            }
                    }
                }
                // The query includes the message stored just above, so it can become the latest.
                val messages = realm.where(Message::class.java).equalTo("threadId", message.threadId).findAll()
                describeLatest(conversation, messages)
            }
            // copyFromRealm detaches the message, so the caller can read it after use closes the
            // instance.
            stored?.let { realm.copyFromRealm(it) }
        }
    }

    override fun syncContacts() {
        // When the Contacts store can't be read, the stored contacts and their links are kept.
        val addressBook = readAddressBook() ?: return
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val contacts = writeAddressBook(realm, addressBook)
                // Every recipient gets the same timestamp.
                val now = System.currentTimeMillis()
                // Every recipient is relinked, and gets null when no contact number matches its
                // address.
                realm.where(Recipient::class.java).findAll().forEach { recipient ->
                    recipient.contact = findContact(contacts, recipient.address)
                    recipient.lastUpdate = now
                }
            }
        }
    }

    /** The contacts (one per lookup key, with all its numbers) and groups; null when the Contacts store can't be read. */
    private fun readAddressBook(): AddressBook? {
        // Keeps contacts in the order their lookup keys are first seen; later rows with the same
        // key are merged into the first contact.
        val byKey = LinkedHashMap<String, Contact>()
        // A missing contacts permission throws SecurityException, and both that and a null cursor
        // make the result null.
        val phones = try {
            query(CursorToContactImplSms.URI)
        } catch (e: SecurityException) {
            Timber.w(e, "No access to the contacts")
            return null
        } ?: return null
        phones.forEach { row ->
            val contact = cursorToContact.map(row)
            val known = byKey[contact.lookupKey]
            if (known == null) {
                byKey[contact.lookupKey] = contact
            } else {
                // One number once, even when several accounts hold it
                contact.numbers
                    .filter { number -> known.numbers.none { phoneNumberUtils.compare(it.address, number.address) } }
                    .forEach { number -> known.numbers.add(number) }
                // A number that is the default in any merged row also marks the matching number of
                // the kept contact as default.
                contact.numbers.filter { it.isDefault }.forEach { default ->
                    known.numbers.forEach { number -> if (phoneNumberUtils.compare(number.address, default.address)) number.isDefault = true }
                }
            }
        }

        val groups = LinkedHashMap<Long, ContactGroup>()
        query(CursorToContactGroupImplSms.URI)?.forEach { row ->
            val group = cursorToContactGroup.map(row)
            groups[group.id] = group
        }
        // A member whose contact or group wasn't read is skipped, and a contact is added to a
        // group only once.
        query(CursorToContactGroupMemberImplSms.URI, CursorToContactGroupMemberImplSms.SELECTION, null)?.forEach { row ->
            val member = cursorToContactGroupMember.map(row)
            val contact = byKey[member.lookupKey] ?: return@forEach
            val group = groups[member.groupId] ?: return@forEach
            if (contact !in group.contacts) group.contacts.add(contact)
        }
        // Groups that end up with no contacts are dropped.
        return AddressBook(byKey.values.toList(), groups.values.filter { group -> group.contacts.isNotEmpty() })
    }

    /** Replaces the stored contacts and groups; the stored contacts. */
    private fun writeAddressBook(realm: Realm, addressBook: AddressBook): List<Contact> {
        // Groups, contacts and phone numbers are all cleared, so nothing from a previous read
        // remains.
        realm.delete(ContactGroup::class.java)
        realm.delete(Contact::class.java)
        realm.delete(PhoneNumber::class.java)
        realm.insertOrUpdate(addressBook.contacts)
        realm.insertOrUpdate(addressBook.groups)
        // Returns the managed contacts, so recipients link to the stored objects.
        return storedContacts(realm)
    }

    private fun storedContacts(realm: Realm): List<Contact> = realm.where(Contact::class.java).findAll()

    /** The contact with a number that matches [address]; its default number wins over the others. */
    private fun findContact(contacts: List<Contact>, address: String): Contact? =
        contacts.firstOrNull { contact -> contact.defaultNumber?.let { phoneNumberUtils.compare(it.address, address) } == true }
            ?: contacts.firstOrNull { contact -> contact.numbers.any { number -> phoneNumberUtils.compare(number.address, address) } }

    /** Sets the date, snippet and read state of the conversation from its messages' newest one. */
    private fun describeLatest(conversation: Conversation, messages: List<Message>) {
        // Ties on date go to the larger id; with no messages the method returns and the
        // conversation is left unchanged.
        val latest = messages.maxWithOrNull(compareBy<Message> { it.date }.thenBy { it.id }) ?: return
        conversation.date = latest.date
        // When the text is blank, the subject is used as the snippet.
        conversation.snippet = latest.text.ifBlank { latest.subject }
        conversation.me = latest.isMe
        // The conversation counts as unread if any incoming message is unread, not only the latest
        // one.
        conversation.unread = messages.any { message -> !message.read && !message.isMe }
    }

    /**
     * A null projection returns all columns, and a null sort order uses the provider's default
     * order.
     */
    private fun query(uri: Uri, selection: String? = null, args: Array<String>? = null): Cursor? =
        contentResolver.query(uri, null, selection, args, null)

    private companion object {
        // Type and row id together, as in "mms:57", because SMS and MMS row ids can overlap.
        fun messageKey(type: String, contentId: Long) = "$type:$contentId"
    }
}
