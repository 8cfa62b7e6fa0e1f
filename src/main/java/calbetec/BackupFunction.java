/*
 * Adapts one backup repository to a single-argument function whose behaviour is fixed at
 * construction by an integer kind. Kind 0 sends a backup message to the repository's message
 * handler, kind 1 sends it to the message processor, and any other kind treats the argument as a
 * Throwable for the error handler.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.data.repository_sms.BackupRepositoryImplSms;

public final class BackupFunction implements Function1 {
    public final int kind;
    public final BackupRepositoryImplSms repository;

    public BackupFunction(BackupRepositoryImplSms backupRepositoryImplSms, int i) {
        this.kind = i;
        this.repository = backupRepositoryImplSms;
    }

    @Override // calbetec.Function1
    public final Object invoke(Object backup) {
        int i = this.kind;
        BackupRepositoryImplSms backupRepositoryImplSms = this.repository;
        // Any kind other than 0 or 1, including negatives, takes the error branch, so a
        // non-Throwable argument there fails the cast with ClassCastException.
        switch (i) {
            case 0:
                BackupRepositoryImplSms.BackupMessage backupMessage = (BackupRepositoryImplSms.BackupMessage) backup;
                return BackupRepositoryImplSms.handleBackupMessage(backupRepositoryImplSms, backupMessage);
            case 1:
                BackupRepositoryImplSms.BackupMessage backupMessage2 = (BackupRepositoryImplSms.BackupMessage) backup;
                return BackupRepositoryImplSms.processBackupMessage(backupRepositoryImplSms, backupMessage2);
            default:
                Throwable th = (Throwable) backup;
                return BackupRepositoryImplSms.handleBackupError(backupRepositoryImplSms, th);
        }
    }
}
