/*
 * Function object that passes a long array to one of three static helpers on MarkUnpinnedSms:
 * action 0 picks the first helper, 1 the second and any other value the third. It hands over the
 * held MarkUnpinnedSms instance along with the array and returns the helper's result.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.interactor_sms.MarkUnpinnedSms;

public final class UnpinnedSmsAction implements Function1 {
    public final int action;
    public final MarkUnpinnedSms markUnpinnedSms;

    public UnpinnedSmsAction(MarkUnpinnedSms markUnpinnedSms, int i) {
        this.action = i;
        this.markUnpinnedSms = markUnpinnedSms;
    }

    @Override
    public final Object invoke(Object obj) {
        Object invoke$lambda$33$lambda$32;
        Object invoke$lambda$36$lambda$35;
        Object invoke$lambda$42$lambda$41;
        switch (this.action) {
            case 0:
                // The argument must be a long[]; anything else fails with ClassCastException
                // before the helper runs.
                invoke$lambda$33$lambda$32 = MarkUnpinnedSms.invoke$lambda$33$lambda$32(this.markUnpinnedSms, (long[]) obj);
                return invoke$lambda$33$lambda$32;
            case 1:
                invoke$lambda$36$lambda$35 = MarkUnpinnedSms.invoke$lambda$36$lambda$35(this.markUnpinnedSms, (long[]) obj);
                return invoke$lambda$36$lambda$35;
            default:
                invoke$lambda$42$lambda$41 = MarkUnpinnedSms.invoke$lambda$42$lambda$41(this.markUnpinnedSms, (long[]) obj);
                return invoke$lambda$42$lambda$41;
        }
    }
}
