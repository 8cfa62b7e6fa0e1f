/*
 * A function object that runs one AddScheduledMessageSms step for a fixed interactor and params,
 * choosing the step by the kind set at construction; the incoming argument is not used.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.interactor_sms.AddScheduledMessageSms;

/**
 * The steps of AddScheduledMessageSms for one message's params: kind 0 stores the message, any other sets the alarms
 * again. Written from its callers (DispatchFunction3 kinds 0 and 1).
 */
public final class ScheduledMessageParams implements Function1 {
    public final int kind;
    public final AddScheduledMessageSms interactor;
    public final AddScheduledMessageSms.Params params;

    public ScheduledMessageParams(AddScheduledMessageSms interactor, AddScheduledMessageSms.Params params, int i) {
        this.kind = i;
        this.interactor = interactor;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 saves, and every other kind, such as 1 or an unexpected 5, takes the alarm
        // branch, so an unknown kind never fails.
        switch (this.kind) {
            case 0:
                return AddScheduledMessageSms.saveScheduledMessage(this.interactor, this.params);
            default:
                return AddScheduledMessageSms.updateAlarms(this.interactor, this.params);
        }
    }
}
