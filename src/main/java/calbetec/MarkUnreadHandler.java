/*
 * Maps a kind to one of two static MarkUnreadSms calls on the same ids. Each call's result is
 * returned unchanged.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.interactor_sms.MarkUnreadSms;

/**
 * The steps of MarkUnreadSms: kind 0 marks the threads unread, any other refreshes the badge. Written from its caller
 * (SmsActionFunction kind 8); the argument is the threads' ids as a long[].
 */
public final class MarkUnreadHandler implements Function1 {
    public final int kind;
    public final MarkUnreadSms markUnreadSms;

    /**
     * The int is the kind; it is fixed for the handler's life.
     */
    public MarkUnreadHandler(MarkUnreadSms markUnreadSms, int i) {
        this.kind = i;
        this.markUnreadSms = markUnreadSms;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 marks unread; every other value, negative ones too, runs finishIdsUnread.
        switch (this.kind) {
            case 0:
                // The argument must be a long[]; any other type throws ClassCastException.
                return MarkUnreadSms.markIdsUnread(this.markUnreadSms, (long[]) obj);
            default:
                return MarkUnreadSms.finishIdsUnread(this.markUnreadSms, (long[]) obj);
        }
    }
}
