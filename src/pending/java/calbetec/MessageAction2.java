/*
 * Consumer of a DatabaseSession that runs one of three MessageRepositoryImplSms transaction
 * helpers on the held message, chosen by action. Action 0 runs runMessageTransaction, 1 runs
 * applyMessageTransaction and any other value runs executeMessageTransaction. The session is
 * supplied by the caller of accept.
 */
package calbetec;

import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms;
import com.dalrira.textmessages.domain.model_sms.Message;

public final class MessageAction2 implements Consumer2 {
    public final int action;
    public final Message message;

    public MessageAction2(Message message, int i) {
        this.action = i;
        this.message = message;
    }

    @Override
    public final void accept(DatabaseSession session) {
        switch (this.action) {
            case 0:
                MessageRepositoryImplSms.runMessageTransaction(this.message, session);
                return;
            case 1:
                MessageRepositoryImplSms.applyMessageTransaction(this.message, session);
                return;
            default:
                MessageRepositoryImplSms.executeMessageTransaction(this.message, session);
                return;
        }
    }
}
