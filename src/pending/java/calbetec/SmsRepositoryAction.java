/*
 * Repository step for a DatabaseSession that holds a RepositoryState and a timestamp. When
 * invokeRepositoryAction runs, it passes both, plus the session, to one of two static actions of
 * MessageRepositoryImplSms chosen by mode. Mode 0 picks the primary action, and any other mode
 * picks the secondary one.
 */
package calbetec;

import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms;

public final class SmsRepositoryAction implements Consumer2 {
    public final int mode;
    public final RepositoryState state;
    public final long timestamp;

    public SmsRepositoryAction(RepositoryState repositoryState, long j, int i) {
        this.mode = i;
        this.state = repositoryState;
        this.timestamp = j;
    }

    @Override
    public final void invokeRepositoryAction(DatabaseSession databaseSession) {
        switch (this.mode) {
            case 0:
                RepositoryState repositoryState = this.state;
                MessageRepositoryImplSms.runPrimaryAction(repositoryState, this.timestamp, databaseSession);
                return;
            // Not only mode 1: every mode value other than 0 lands here.
            default:
                repositoryState = this.state;
                MessageRepositoryImplSms.runSecondaryAction(repositoryState, this.timestamp, databaseSession);
                return;
        }
    }
}
