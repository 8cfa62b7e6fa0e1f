/*
 * Runs a full backup through the repository when the one-item stream is subscribed. The item is
 * Unit and carries nothing.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms
import io.reactivex.Flowable

/** Writes all messages to a backup file. */
class PerformBackupSms(private val backupRepo: BackupRepositorySms) : InteractorSms<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> =
        Flowable.just(params)
            .doOnNext { backupRepo.performBackup() }
}
