/*
 * Declares the single callback that fills a BackupAct's injected dependencies.
 */
package com.dalrira.textmessages.smsapp.function.Backup_Funaction;

public interface BackupAct_GeneratedInjector {
  void injectBackupAct(BackupAct backupAct);
}
