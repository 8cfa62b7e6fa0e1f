/*
 * Zero-argument function bound to a ReplyAct that supplies either its ViewModelStore or its
 * default ViewModel creation extras. One class serves both roles, and the id passed at
 * construction picks the role.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.dalrira.textmessages.smsapp.function.SmsReply_Funaction.ReplyAct;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final int id;

    public final ReplyAct act;

    public ViewModelSupplier(ReplyAct replyAct, int i) {
        super(0);
        this.id = i;
        this.act = replyAct;
    }

    @Override
    public final Object invoke() {
        // Id 0 yields the store; every other id yields the creation extras.
        return switch (this.id) {
            case 0 -> this.act.getViewModelStore();
            default -> this.act.getDefaultViewModelCreationExtras();
        };
    }
}
