/*
 * Restores a backup file from its path when the one-item stream is subscribed.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms
import calbetec.ConsumerDispatcher
import io.reactivex.Flowable

/** Restores the messages of a backup file. Params: the file's path. */
class PerformRestoreSms(private val backupRepo: BackupRepositorySms) : InteractorSms<String>() {

    /**
     * The restore lambda is wrapped in ConsumerDispatcher with kind 1 and receives the item typed
     * as Any, hence the cast back to String.
     */
    override fun buildObservable(params: String): Flowable<*> =
        Flowable.just(params)
            .doOnNext(ConsumerDispatcher(1) { filePath: Any? -> backupRepo.performRestore(filePath as String) })

    companion object {
        /** Hands the file's path to the restore step. */
        @JvmStatic
        fun acceptRestore(callback: Function1<Any?, *>, item: Any?) {
            callback(item)
        }
    }
}
