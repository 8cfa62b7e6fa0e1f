/*
 * Adapts MarkBlockedSms to a one-argument function that casts its argument to
 * MarkBlockedSms.Params and calls markBlocked or markBlockedFinish with the held interactor.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.interactor_sms.MarkBlockedSms;

public final class MarkBlockedSmsFunction implements Function1 {
    public final int kind;
    public final MarkBlockedSms interactor;

    public MarkBlockedSmsFunction(MarkBlockedSms interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }
    @Override
    public final Object invoke(Object p) {
        // Kind 0 selects markBlocked; every other value, not just 1, selects markBlockedFinish.
        switch (kind) {
            case 0: return MarkBlockedSms.markBlocked(interactor, (MarkBlockedSms.Params) p);
            default: return MarkBlockedSms.markBlockedFinish(interactor, (MarkBlockedSms.Params) p);
        }
    }
}
