/*
 * Builds a fresh backup_presenter_sms on each read, from the AppComponent's providers. The
 * repository is fetched once and handed both to the presenter and to its PerformBackupSms, so the
 * screen and the backup interactor work on the same instance.
 */
package com.dalrira.textmessages.smsapp.function.Backup_Funaction

import android.content.Context
import calbetec.AppComponent
import calbetec.DateFormatter
import calbetec.Navigator
import com.dalrira.textmessages.domain.interactor_sms.PerformBackupSms

/**
 * New code (not of the first commit): the backup screen's binding of the app component, which backup_controller_sms
 * reads as `component.backupPresenter`. Written beside the presenter (not in AppComponent) so that the component
 * compiles while this screen waits. Unscoped: a new presenter on every read, over the component's one backup
 * repository, so that the screen sees the progress of a backup it started before.
 */
val AppComponent.backupPresenter: backup_presenter_sms
    get() {
        // A single get() serves both arguments; two separate calls to an unscoped provider could
        // hand out two different repositories.
        val backupRepository = backupRepositoryProvider.get()
        return backup_presenter_sms(
            backupRepository, contextProvider.get() as Context, dateFormatterProvider.get() as DateFormatter,
            navigatorProvider.get() as Navigator, PerformBackupSms(backupRepository)
        )
    }
