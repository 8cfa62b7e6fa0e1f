/*
 * Syncs the phone's contacts and emits the elapsed milliseconds, which are also logged at verbose
 * level.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms
import io.reactivex.Flowable
import timber.log.Timber
import javax.inject.Inject

/** Copies the phone's contacts into the local store and relinks the recipients; emits how long it took, in ms. */
class SyncContactsSms @Inject constructor(private val syncManager: SyncRepositorySms) : InteractorSms<Unit>() {

    /**
     * The start time is read when buildObservable runs, since Flowable.just takes a ready value.
     * The difference is taken by sync after syncContacts returns.
     */
    override fun buildObservable(params: Unit): Flowable<Long> =
        Flowable.just(System.currentTimeMillis())
            .doOnNext { syncManager.syncContacts() }
            .map { startTime -> sync(startTime) }
            .doOnNext { elapsed -> Timber.v("Completed contact sync in %d ms", elapsed) }

    companion object {
        /** How long the sync begun at [startTime] took, in ms (also LambdaDispatcher's default kind). */
        @JvmStatic
        fun sync(startTime: Long): Long = System.currentTimeMillis() - startTime
    }
}
