/*
 * Zero-argument function that reads one view-model object from a ScheduledAct on each call, chosen
 * by kind: 0 gives the default factory, 1 the ViewModelStore, and any other value, such as 2 or
 * -1, the default creation extras.
 */
package calbetec;

import kotlin.jvm.internal.Lambda;

import com.dalrira.textmessages.smsapp.function.Scheduled_Funaction.ScheduledAct;

public final class ScheduledActLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ScheduledAct act;
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ScheduledAct scheduledAct = act;
                return scheduledAct.getDefaultViewModelProviderFactory();
            case 1:
                ScheduledAct scheduledAct2 = act;
                return scheduledAct2.getViewModelStore();
            default:
                ScheduledAct scheduledAct3 = act;
                return scheduledAct3.getDefaultViewModelCreationExtras();
        }
    }

    public ScheduledActLambda(ScheduledAct scheduledAct, int i) {
        super(0);
        kind = i;
        act = scheduledAct;
    }
}
