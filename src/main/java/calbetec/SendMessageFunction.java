/*
 * Binds an interactor and its params at construction and leaves the address list for later. invoke
 * passes all three to the static SendMessageSms.sendToAddresses and returns its result unchanged.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms;

import java.util.List;

/**
 * SendMessageSms's send step for one message's params: sends to the addresses and answers the thread's id (0 when
 * there is none). Written from its caller (SmsActionFunction kind 20).
 */
public final class SendMessageFunction implements Function1 {
    public final SendMessageSms interactor;
    public final SendMessageSms.Params params;

    public SendMessageFunction(SendMessageSms interactor, SendMessageSms.Params params) {
        this.interactor = interactor;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a List; anything else makes the cast throw ClassCastException.
        return SendMessageSms.sendToAddresses(this.interactor, this.params, (List) obj);
    }
}
