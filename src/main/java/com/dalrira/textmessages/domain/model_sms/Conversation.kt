/*
 * A Realm model of a thread. Its title falls back from the user's own name to the recipients'
 * display names. The companion's mapRecipient is the transform that joinToString uses, so each
 * recipient shows a contact name or else its address. Example: with a blank name and recipients
 * Ann (a contact) and an unsaved number, the title is "Ann, " followed by that number.
 */
package com.dalrira.textmessages.domain.model_sms

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A message thread as stored in Realm. [id] is the thread id of the Telephony store; [date],
 * [snippet], [me] and [unread] describe the thread's latest message.
 */
open class Conversation(
    @PrimaryKey var id: Long = 0,
    var archived: Boolean = false,
    var blocked: Boolean = false,
    var pinned: Boolean = false,
    var recipients: RealmList<Recipient> = RealmList(),
    var date: Long = 0,
    var snippet: String? = null,
    var unread: Boolean = false,
    var me: Boolean = false,
    var draft: String = "",
    /** The client that blocked the thread (1 call control, 2 should-I-answer), or null. */
    var blockingClient: Int? = null,
    var blockReason: String? = null,
    var name: String = ""
) : RealmObject() {

    /** The name the user gave the thread, else its recipients' display names joined. */
    val title: String
        get() = name.takeIf { it.isNotBlank() }
            ?: recipients.joinToString(", ", transform = ::mapRecipient)

    /**
     * A name made only of spaces counts as no name, because title tests isNotBlank.
     */
    companion object {
        // Exposed as a static function so title can pass it to joinToString as a reference; it
        // only delegates to getDisplayName.
        @JvmStatic
        fun mapRecipient(recipient: Recipient): CharSequence = recipient.getDisplayName()
    }
}
