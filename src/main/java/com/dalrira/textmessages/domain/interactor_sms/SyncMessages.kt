/*
 * Runs a full message sync and emits the elapsed milliseconds, which are also logged at verbose
 * level.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms
import io.reactivex.Flowable
import timber.log.Timber
import javax.inject.Inject

/** Copies all of the phone's messages into the local store (a full sync); emits how long it took, in ms. */
class SyncMessages @Inject constructor(private val syncManager: SyncRepositorySms) : InteractorSms<Unit>() {

    /**
     * The start time is taken when buildObservable runs, not on subscribe, and the difference is
     * taken after syncMessages returns.
     */
    override fun buildObservable(params: Unit): Flowable<Long> =
        Flowable.just(System.currentTimeMillis())
            .doOnNext { syncManager.syncMessages() }
            .map { startTime -> System.currentTimeMillis() - startTime }
            .doOnNext { elapsed -> Timber.v("Completed sync in %d ms", elapsed) }
}
