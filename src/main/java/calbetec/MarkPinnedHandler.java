/*
 * Function1 adapter that casts its argument to a long array of ids. It passes that array, together
 * with the held MarkPinnedSms, to one of three static MarkPinnedSms methods chosen by kind.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.interactor_sms.MarkPinnedSms;

public final class MarkPinnedHandler implements Function1 {
    public final int kind;

    public final MarkPinnedSms markPinnedSms;

    public MarkPinnedHandler(MarkPinnedSms markPinnedSms, int i) {
        this.kind = i;
        this.markPinnedSms = markPinnedSms;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MarkPinnedSms.markIdsPinned(this.markPinnedSms, (long[]) obj);
            case 1:
                return MarkPinnedSms.updateIdsPinned(this.markPinnedSms, (long[]) obj);
            // Any kind other than 0 or 1 lands here; an argument that is neither null nor a long[]
            // fails the cast.
            default:
                return MarkPinnedSms.finishIdsPinned(this.markPinnedSms, (long[]) obj);
        }
    }
}
