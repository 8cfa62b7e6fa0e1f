/*
 * Offers three sync paths. syncMessages rebuilds conversations, messages and recipients and
 * reports through syncProgress. syncMessage adds one message and its thread. syncContacts
 * refreshes contacts and groups and relinks recipients. A full rebuild keeps the user's per-thread
 * settings.
 */
package com.dalrira.textmessages.domain.repository_sms

import android.net.Uri
import com.dalrira.textmessages.domain.model_sms.Message
import io.reactivex.Observable

/** Copies the Telephony and Contacts stores into the local store. */
interface SyncRepositorySms {

    /** The state of a full sync. */
    sealed class SyncProgress {

        /**
         * Emitted while no full sync is running.
         */
        object Idle : SyncProgress()

        /** [progress] of [max] messages copied; [indeterminate] while the total is not known. */
        data class Running(val max: Int, val progress: Int, val indeterminate: Boolean) : SyncProgress()
    }

    /** The state of the full sync: [SyncProgress.Idle], or how far it is. */
    val syncProgress: Observable<SyncProgress>

    /**
     * Replaces the local store's conversations, messages and recipients with those of the Telephony
     * store, in one transaction, keeping what the user set on each conversation (archived, pinned,
     * blocked, name, draft), and records a [com.dalrira.textmessages.domain.model_sms.SyncLog].
     */
    fun syncMessages()

    /**
     * Copies the one message at [uri] (content://sms/<id> or content://mms/<id>) and its conversation
     * into the local store; the stored message, or null when the store has no such message.
     */
    fun syncMessage(uri: Uri): Message?

    /** Copies the Contacts store's contacts and groups into the local store and links the recipients to them. */
    fun syncContacts()
}
