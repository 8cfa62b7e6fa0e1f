/*
 * Wraps a RealmResults set and an operation code as a Realm transaction body. When Realm runs
 * execute, the code picks one conversation or message repository helper, and that helper gets the
 * open Realm and the stored results. Codes 0 to 4 go to conversation helpers and 5 to 9 go to
 * message helpers.
 */
package calbetec;

import io.realm.Realm;
import io.realm.RealmResults;

import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms;

public final class IndexedAction implements Realm.Transaction {
    public final RealmResults source;
    /**
     * Operation selector fixed at construction, so one instance always runs the same helper each
     * time it executes.
     */
    public final int index;

    public IndexedAction(RealmResults blockedNumbers, int i) {
        this.index = i;
        this.source = blockedNumbers;
    }

    @Override
    public final void execute(Realm db) {
        // Each branch returns straight after its helper, so exactly one repository call runs per
        // transaction.
        switch (index) {
            case 0:
                ConversationRepositoryImplSms.archiveInTransaction(db, this.source);
                return;
            case 1:
                ConversationRepositoryImplSms.unarchiveInTransaction(db, this.source);
                return;
            case 2:
                ConversationRepositoryImplSms.pinInTransaction(db, this.source);
                return;
            case 3:
                ConversationRepositoryImplSms.unpinInTransaction(db, this.source);
                return;
            case 4:
                ConversationRepositoryImplSms.deleteInTransaction(db, this.source);
                return;
            case 5:
                MessageRepositoryImplSms.markSeenInTransaction(db, this.source);
                return;
            case 6:
                MessageRepositoryImplSms.markReadInTransaction(db, this.source);
                return;
            case 7:
                MessageRepositoryImplSms.markUnreadInTransaction(db, this.source);
                return;
            case 8:
                MessageRepositoryImplSms.deleteInTransaction(db, this.source);
                return;
            case 9:
                MessageRepositoryImplSms.markSentInTransaction(db, this.source);
                return;
            // Catches 10 and every value outside 0 to 9, negatives included, so an unknown code
            // marks the results as failed rather than doing nothing.
            default:
                MessageRepositoryImplSms.markFailedInTransaction(db, this.source);
                return;
        }
    }
}
