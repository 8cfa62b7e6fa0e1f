/*
 * Builds backup_presenter_sms instances from five providers. create stores the providers, and each
 * get() call asks every provider for a value in repository, context, date formatter, navigator and
 * backup-action order. It hands those values to newInstance, which calls the presenter
 * constructor. newInstance is static, so code already holding the five values can build a
 * presenter without any providers.
 */
package com.dalrira.textmessages.smsapp.function.Backup_Funaction;

import javax.inject.Provider;

import android.content.Context;

import com.dalrira.textmessages.domain.interactor_sms.PerformBackupSms;
import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms;

import calbetec.DateFormatter;
import calbetec.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class backup_presenter_sms_Factory implements Provider<backup_presenter_sms> {
  private final Provider<BackupRepositorySms> backupRepo_backupProvider;

  private final Provider<Context> context_backupProvider;

  // Despite the name, this supplies a DateFormatter, which becomes the presenter's third
  // constructor argument.
  private final Provider<DateFormatter> dateFormatter_backupProvider;

  private final Provider<Navigator> navigator_backupProvider;

  private final Provider<PerformBackupSms> performBackup_backupProvider;

  // Private, so instances come only through create.
  private backup_presenter_sms_Factory(Provider<BackupRepositorySms> backupRepo_backupProvider,
      Provider<Context> context_backupProvider,
      Provider<DateFormatter> dateFormatter_backupProvider,
      Provider<Navigator> navigator_backupProvider,
      Provider<PerformBackupSms> performBackup_backupProvider) {
    this.backupRepo_backupProvider = backupRepo_backupProvider;
    this.context_backupProvider = context_backupProvider;
    this.dateFormatter_backupProvider = dateFormatter_backupProvider;
    this.navigator_backupProvider = navigator_backupProvider;
    this.performBackup_backupProvider = performBackup_backupProvider;
  }

  @Override
  public backup_presenter_sms get() {
    // Each call queries all five providers again and builds a new presenter, so whether presenters
    // share dependencies depends only on what those providers return.
    return newInstance(backupRepo_backupProvider.get(), context_backupProvider.get(), dateFormatter_backupProvider.get(), navigator_backupProvider.get(), performBackup_backupProvider.get());
  }

  public static backup_presenter_sms_Factory create(
      Provider<BackupRepositorySms> backupRepoProvider,
      Provider<Context> contextProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PerformBackupSms> performBackupProvider) {
    return new backup_presenter_sms_Factory(backupRepoProvider, contextProvider, dateFormatterProvider, navigatorProvider, performBackupProvider);
  }

  // Arguments reach the constructor positionally, in the same order get() supplies them. Because
  // the five types all differ, putting them in the wrong order fails to compile rather than
  // silently swapping values.
  public static backup_presenter_sms newInstance(BackupRepositorySms backupRepo, Context context,
      DateFormatter dateFormatter, Navigator navigator, PerformBackupSms performBackup) {
    return new backup_presenter_sms(backupRepo, context, dateFormatter, navigator, performBackup);
  }
}
