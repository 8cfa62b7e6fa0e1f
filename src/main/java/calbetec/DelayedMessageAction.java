/*
 * Adapts one step of cancelling a delayed message into a Kotlin function: the action code picks
 * the cancel, delete or update step of CancelDelayedMessageSms, and invoke passes that step the
 * stored interactor and params along with the incoming Unit.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.dalrira.textmessages.domain.interactor_sms.CancelDelayedMessageSms;

public final class DelayedMessageAction implements Function1 {
    public final int action;
    public final CancelDelayedMessageSms interactor;
    public final CancelDelayedMessageSms.Params params;

    public DelayedMessageAction(CancelDelayedMessageSms cancelDelayedMessageSms, CancelDelayedMessageSms.Params params, int i) {
        this.action = i;
        this.interactor = cancelDelayedMessageSms;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj) {
        // Code 0 cancels, 1 deletes and any other value updates; every branch casts its argument
        // to Unit, so any other argument type throws ClassCastException.
        switch (this.action) {
            case 0: {
                CancelDelayedMessageSms.Params params = this.params;
                Unit unit = (Unit) obj;
                return CancelDelayedMessageSms.cancelStep(this.interactor, params, unit);
            }
            case 1: {
                CancelDelayedMessageSms.Params params = this.params;
                Unit unit = (Unit) obj;
                return CancelDelayedMessageSms.deleteStep(this.interactor, params, unit);
            }
            default: {
                CancelDelayedMessageSms.Params params = this.params;
                Unit unit = (Unit) obj;
                return CancelDelayedMessageSms.updateStep(this.interactor, params, unit);
            }
        }
    }
}
