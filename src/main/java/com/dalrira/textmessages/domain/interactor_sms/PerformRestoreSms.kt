package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms
import io.reactivex.Flowable

/** Restores the messages of a backup file. Params: the file's path. */
class PerformRestoreSms(private val backupRepo: BackupRepositorySms) : InteractorSms<String>() {

    override fun buildObservable(params: String): Flowable<*> =
        Flowable.just(params)
            .doOnNext { filePath -> backupRepo.performRestore(filePath) }
}
