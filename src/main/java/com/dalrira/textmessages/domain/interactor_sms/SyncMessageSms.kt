/*
 * Syncs one message by uri through mapNotNull, imported from the project's extensions, and then
 * maps the synced message to its thread id.
 */
package com.dalrira.textmessages.domain.interactor_sms

import android.net.Uri
import com.dalrira.textmessages.domain.extensions_sms.mapNotNull
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Copies the one message at the uri (content://sms/<id> or content://mms/<id>) into the local store;
 * emits the id of its conversation, or nothing when the phone has no such message.
 */
class SyncMessageSms @Inject constructor(private val syncManager: SyncRepositorySms) : InteractorSms<Uri>() {

    /**
     * Only messages that pass the mapNotNull step reach the thread-id map, so subscribers get at
     * most one item.
     */
    override fun buildObservable(params: Uri): Flowable<Long> =
        Flowable.just(params)
            .mapNotNull { uri -> syncManager.syncMessage(uri) }
            .map { message -> message.threadId }
}
