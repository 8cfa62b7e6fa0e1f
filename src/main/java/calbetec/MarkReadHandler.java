/*
 * Maps a kind to one of three static MarkReadSms calls on the same ids. Each call's result is
 * returned unchanged.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms;

/**
 * The steps of MarkReadSms, as MarkPinnedHandler holds MarkPinnedSms's: kind 0 marks the threads read, 1 removes their
 * notifications, any other refreshes the badge. Written from its callers (ActionConsumer3 kinds 26 and 27,
 * SmsActionFunction kind 6); the argument is the threads' ids as a long[].
 */
public final class MarkReadHandler implements Function1 {
    public final int kind;
    public final MarkReadSms markReadSms;

    /**
     * The int is the kind; it is fixed for the handler's life.
     */
    public MarkReadHandler(MarkReadSms markReadSms, int i) {
        this.kind = i;
        this.markReadSms = markReadSms;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds other than 0 and 1, negative ones included, run finishIdsRead.
        switch (this.kind) {
            case 0:
                // The argument must be a long[]; a list of Long or any other type throws
                // ClassCastException.
                return MarkReadSms.markIdsRead(this.markReadSms, (long[]) obj);
            case 1:
                return MarkReadSms.cancelIdsNotifications(this.markReadSms, (long[]) obj);
            default:
                return MarkReadSms.finishIdsRead(this.markReadSms, (long[]) obj);
        }
    }
}
