package com.dalrira.textmessages.domain.interactor_sms

import android.net.Uri
import com.dalrira.textmessages.domain.manager_sms.ShortcutManagerSms
import com.dalrira.textmessages.domain.manager_sms.SpeakManagerSms
import com.dalrira.textmessages.domain.manager_sms.WidgetManagerSms
import com.dalrira.textmessages.domain.model_sms.Attachment
import com.dalrira.textmessages.domain.model_sms.BlockedNumber
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.domain.model_sms.ScheduledMessage
import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms
import com.dalrira.textmessages.domain.repository_sms.BlockingRepositorySms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import com.dalrira.textmessages.domain.repository_sms.ScheduledMessageRepositorySms
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.Sort

/*
 * A BRIDGE, to be deleted. The interactors of this package call repository and manager members that
 * the domain interfaces do not declare yet. Each such member is written here once, under the name and
 * signature the interactors call, as an extension of the interface. A member of the same signature
 * declared on the interface later shadows the extension (Kotlin prefers members), so once every one
 * below is declared on its interface (and implemented by the data layer), this file is deleted and
 * the interactors are left unchanged.
 *
 * Until then the bookkeeping members work on the local store (Realm) directly; the members that need
 * the phone (sending, syncing from the Telephony store, backup files) throw
 * UnsupportedOperationException, which InteractorSms logs.
 */

private fun missing(member: String): Nothing =
    throw UnsupportedOperationException("$member is not declared on its interface yet")

private inline fun write(crossinline work: (Realm) -> Unit) {
    Realm.getDefaultInstance().use { realm -> realm.executeTransaction { work(it) } }
}

private fun <E : RealmModel> Realm.nextId(clazz: Class<E>): Long =
    (where(clazz).max("id")?.toLong() ?: 0L) + 1

private fun Realm.conversations(threadIds: LongArray) =
    where(Conversation::class.java).`in`("id", threadIds.toTypedArray()).findAll()

// ConversationRepositorySms

fun ConversationRepositorySms.markArchived(vararg threadIds: Long) =
    write { realm -> realm.conversations(threadIds).forEach { it.archived = true } }

fun ConversationRepositorySms.markUnarchived(vararg threadIds: Long) =
    write { realm -> realm.conversations(threadIds).forEach { it.archived = false } }

fun ConversationRepositorySms.markPinned(vararg threadIds: Long) =
    write { realm -> realm.conversations(threadIds).forEach { it.pinned = true } }

fun ConversationRepositorySms.markUnpinned(vararg threadIds: Long) =
    write { realm -> realm.conversations(threadIds).forEach { it.pinned = false } }

fun ConversationRepositorySms.markBlocked(threadIds: List<Long>, blockingClient: Int, blockReason: String?) =
    write { realm ->
        realm.conversations(threadIds.toLongArray()).forEach {
            it.blocked = true
            it.blockingClient = blockingClient
            it.blockReason = blockReason
        }
    }

fun ConversationRepositorySms.markUnblocked(vararg threadIds: Long) =
    write { realm ->
        realm.conversations(threadIds).forEach {
            it.blocked = false
            it.blockingClient = null
            it.blockReason = null
        }
    }

/** Deletes the threads and their messages. */
fun ConversationRepositorySms.deleteConversations(vararg threadIds: Long) =
    write { realm ->
        realm.where(Message::class.java).`in`("threadId", threadIds.toTypedArray()).findAll().deleteAllFromRealm()
        realm.conversations(threadIds).deleteAllFromRealm()
    }

/** Sets each thread's date, snippet and unread flag from its newest message; a thread with no message is deleted. */
fun ConversationRepositorySms.updateConversations(vararg threadIds: Long) =
    write { realm ->
        realm.conversations(threadIds).toList().forEach { conversation ->
            val messages = realm.where(Message::class.java).equalTo("threadId", conversation.id)
                .sort("date", Sort.DESCENDING).findAll()
            val last = messages.firstOrNull()
            if (last == null) {
                conversation.deleteFromRealm()
            } else {
                conversation.date = last.date
                conversation.snippet = last.text
                conversation.me = last.isMe
                conversation.unread = messages.any { !it.read }
            }
        }
    }

/** The thread of this id, created empty when the store has none. */
fun ConversationRepositorySms.getOrCreateConversation(threadId: Long): Conversation? =
    getConversationSms(threadId) ?: run {
        write { realm -> realm.copyToRealmOrUpdate(Conversation(id = threadId)) }
        getConversationSms(threadId)
    }

/** The thread with exactly these [addresses], created when the store has none. */
fun ConversationRepositorySms.getOrCreateConversation(addresses: List<String>): Conversation? {
    val wanted = addresses.toSet()
    Realm.getDefaultInstance().use { realm ->
        realm.where(Conversation::class.java).findAll()
            .firstOrNull { conversation -> conversation.recipients.map { it.address }.toSet() == wanted }
            ?.let { return it }
    }
    var threadId = 0L
    write { realm ->
        threadId = realm.nextId(Conversation::class.java)
        var recipientId = realm.nextId(Recipient::class.java)
        val recipients = RealmList<Recipient>()
        wanted.forEach { address -> recipients.add(realm.copyToRealmOrUpdate(Recipient(id = recipientId++, address = address))) }
        realm.copyToRealmOrUpdate(Conversation(id = threadId, recipients = recipients))
    }
    return getConversationSms(threadId)
}

// MessageRepositorySms

private fun Realm.messagesOf(threadIds: LongArray) =
    where(Message::class.java).`in`("threadId", threadIds.toTypedArray()).findAll()

fun MessageRepositorySms.markAllSeen() =
    write { realm -> realm.where(Message::class.java).equalTo("seen", false).findAll().forEach { it.seen = true } }

fun MessageRepositorySms.markSeen(threadId: Long) =
    write { realm -> realm.messagesOf(longArrayOf(threadId)).forEach { it.seen = true } }

fun MessageRepositorySms.markRead(vararg threadIds: Long) =
    write { realm ->
        realm.messagesOf(threadIds).forEach { it.read = true; it.seen = true }
        realm.conversations(threadIds).forEach { it.unread = false }
    }

fun MessageRepositorySms.markUnread(vararg threadIds: Long) =
    write { realm ->
        realm.conversations(threadIds).forEach { conversation ->
            conversation.unread = true
            realm.where(Message::class.java).equalTo("threadId", conversation.id)
                .sort("date", Sort.DESCENDING).findFirst()?.read = false
        }
    }

private fun MessageRepositorySms.updateMessage(id: Long, change: (Message) -> Unit) =
    write { realm -> realm.where(Message::class.java).equalTo("id", id).findFirst()?.let(change) }

fun MessageRepositorySms.markSending(id: Long) =
    updateMessage(id) { it.boxId = android.provider.Telephony.Sms.MESSAGE_TYPE_OUTBOX; it.errorCode = 0 }

fun MessageRepositorySms.markSent(id: Long) =
    updateMessage(id) { it.boxId = android.provider.Telephony.Sms.MESSAGE_TYPE_SENT }

fun MessageRepositorySms.markFailed(id: Long, resultCode: Int) =
    updateMessage(id) { it.boxId = android.provider.Telephony.Sms.MESSAGE_TYPE_FAILED; it.errorCode = resultCode }

fun MessageRepositorySms.markDelivered(id: Long) =
    updateMessage(id) {
        it.deliveryStatus = android.provider.Telephony.Sms.STATUS_COMPLETE
        it.dateSent = System.currentTimeMillis()
        it.read = true
    }

fun MessageRepositorySms.markDeliveryFailed(id: Long, resultCode: Int) =
    updateMessage(id) {
        it.deliveryStatus = android.provider.Telephony.Sms.STATUS_FAILED
        it.dateSent = System.currentTimeMillis()
        it.read = true
        it.errorCode = resultCode
    }

fun MessageRepositorySms.deleteMessages(vararg messageIds: Long) =
    write { realm -> realm.where(Message::class.java).`in`("id", messageIds.toTypedArray()).findAll().deleteAllFromRealm() }

/** Per thread, how many unlocked messages are older than [before] (ms since the epoch). */
fun MessageRepositorySms.getOldMessageCounts(before: Long): Map<Long, Int> =
    Realm.getDefaultInstance().use { realm ->
        realm.where(Message::class.java).lessThan("date", before).equalTo("locked", false).findAll()
            .groupingBy { it.threadId }.eachCount()
    }

/** Deletes the unlocked messages older than [before] (ms since the epoch). */
fun MessageRepositorySms.deleteOldMessages(before: Long) =
    write { realm ->
        realm.where(Message::class.java).lessThan("date", before).equalTo("locked", false).findAll().deleteAllFromRealm()
    }

fun MessageRepositorySms.getUnreadCount(): Long =
    Realm.getDefaultInstance().use { realm ->
        realm.where(Conversation::class.java).equalTo("archived", false).equalTo("blocked", false)
            .equalTo("unread", true).findAll().size.toLong()
    }

/** Stores a received text message in its thread; the stored message. */
fun MessageRepositorySms.insertReceivedSms(subId: Int, threadId: Long, address: String, body: String, sentTime: Long): Message {
    var id = 0L
    write { realm ->
        id = realm.nextId(Message::class.java)
        realm.copyToRealmOrUpdate(Message(
            id = id, threadId = threadId, address = address, body = body, type = "sms", subId = subId,
            boxId = android.provider.Telephony.Sms.MESSAGE_TYPE_INBOX,
            date = System.currentTimeMillis(), dateSent = sentTime
        ))
    }
    return getMessage(id)!!
}

fun MessageRepositorySms.sendMessage(
    subId: Int, threadId: Long, addresses: List<String>, body: String, attachments: List<Attachment>, delay: Int
): Unit = missing("MessageRepositorySms.sendMessage")

fun MessageRepositorySms.sendSms(message: Message): Unit = missing("MessageRepositorySms.sendSms")

fun MessageRepositorySms.resendMms(message: Message): Unit = missing("MessageRepositorySms.resendMms")

fun MessageRepositorySms.cancelDelayedSms(id: Long): Unit = missing("MessageRepositorySms.cancelDelayedSms")

// ScheduledMessageRepositorySms

fun ScheduledMessageRepositorySms.saveScheduledMessage(
    date: Long, subId: Int, recipients: List<String>, sendAsGroup: Boolean, body: String, attachments: List<String>
) = write { realm ->
    realm.copyToRealmOrUpdate(ScheduledMessage(
        realm.nextId(ScheduledMessage::class.java), date, subId, RealmList(*recipients.toTypedArray()), sendAsGroup, body,
        RealmList(*attachments.toTypedArray())
    ))
}

fun ScheduledMessageRepositorySms.deleteScheduledMessage(id: Long) =
    write { realm -> realm.where(ScheduledMessage::class.java).equalTo("id", id).findAll().deleteAllFromRealm() }

// BlockingRepositorySms

/** Whether [address] is on the app's own block list (compared by its digits, ignoring formatting). */
fun BlockingRepositorySms.isBlockedSms(address: String): Boolean {
    val digits = address.filter { it.isDigit() || it == '+' }
    return Realm.getDefaultInstance().use { realm ->
        realm.where(BlockedNumber::class.java).findAll().any { blocked ->
            blocked.address == address || (digits.isNotEmpty() && blocked.address.filter { it.isDigit() || it == '+' } == digits)
        }
    }
}

// SyncRepositorySms, BackupRepositorySms

fun SyncRepositorySms.syncMessage(uri: Uri): Message? = missing("SyncRepositorySms.syncMessage")

fun BackupRepositorySms.performBackup(): Unit = missing("BackupRepositorySms.performBackup")

fun BackupRepositorySms.performRestore(filePath: String): Unit = missing("BackupRepositorySms.performRestore")

// NotificationManagerSms (its implementation is a later task)

fun com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms.notifyFailedSms(threadId: Long): Unit =
    missing("NotificationManagerSms.notifyFailedSms")

/** Shows (or refreshes) the thread's notification of its unread messages. */
fun com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms.updateSms(threadId: Long): Unit =
    missing("NotificationManagerSms.updateSms")

// Managers: the data layer's implementations have these members; the interfaces don't yet.

fun ShortcutManagerSms.updateShortcuts() {
    (this as? ShortcutUpdaterSms)?.updateShortcuts()
}

fun WidgetManagerSms.updateUnreadCount() {
    (this as? UnreadCountUpdaterSms)?.updateUnreadCount()
}

fun SpeakManagerSms.speak(text: String) {
    (this as? SpeakerSms)?.speak(text) ?: missing("SpeakManagerSms.speak")
}

/** What ShortcutManagerSms is to declare; implemented by the data layer's ShortcutManagerImplSms meanwhile. */
interface ShortcutUpdaterSms {
    fun updateShortcuts()
}

/** What WidgetManagerSms is to declare; implemented by the data layer's WidgetManagerImplSms meanwhile. */
interface UnreadCountUpdaterSms {
    fun updateUnreadCount()
}

/** What SpeakManagerSms is to declare; implemented by the data layer's SpeakManagerImplSms meanwhile. */
interface SpeakerSms {
    fun speak(text: String)
}
