/*
 * Wraps the backup repository and a Counter as a single-argument function, passing the counter on
 * every call. Kind 0 treats the argument as a whole Backup, and any other kind treats it as a
 * BackupMessage. Each goes to the matching counter-aware repository helper.
 */
package calbetec;

import com.dalrira.textmessages.data.repository_sms.BackupRepositoryImplSms;

public final class BackupWithSourceFunction implements Function1 {
    public final int kind;
    public final Counter source;
    public final BackupRepositoryImplSms repository;

    public BackupWithSourceFunction(Counter counter, BackupRepositoryImplSms backupRepositoryImplSms, int i) {
        this.kind = i;
        this.source = counter;
        this.repository = backupRepositoryImplSms;
    }

    @Override // calbetec.Function1
    public final Object invoke(Object backup) {
        int i = this.kind;
        BackupRepositoryImplSms backupRepositoryImplSms = this.repository;
        Counter counter = this.source;
        // Only kind 0 selects the whole-backup path; every other value, including negatives, takes
        // the message path, and an argument of the wrong type fails its cast.
        switch (i) {
            case 0:
                BackupRepositoryImplSms.Backup backup2 = (BackupRepositoryImplSms.Backup) backup;
                return BackupRepositoryImplSms.handleBackupWithCounter(counter, backupRepositoryImplSms, backup2);
            default:
                BackupRepositoryImplSms.BackupMessage backupMessage = (BackupRepositoryImplSms.BackupMessage) backup;
                return BackupRepositoryImplSms.handleMessageWithCounter(counter, backupRepositoryImplSms, backupMessage);
        }
    }
}
