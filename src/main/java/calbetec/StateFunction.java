package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Maps type to the SelectedOptionStateUpdater mode: 0 to 2, 1 to 3, 2 to 0, anything else to 1. The mapping is
 * not the identity, so reordering cases changes which update runs.
 */
public final class StateFunction implements Function1 {
    public final int type;
    public final ConversationDetailsViewModel viewModel;
    public final String[] values;

    public StateFunction(ConversationDetailsViewModel viewModel, String[] values, int i) {
        this.type = i;
        this.viewModel = viewModel;
        this.values = values;
    }

    @Override // calbetec.ValueFunction
    public final Object invoke(Object obj) {
        int i = this.type;
        // obj must be an Integer or null, or the cast throws.
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                this.viewModel.newState(new SelectedOptionStateUpdater(this.values, num, 2));
                break;
            case 1:
                this.viewModel.newState(new SelectedOptionStateUpdater(this.values, num, 3));
                break;
            case 2:
                this.viewModel.newState(new SelectedOptionStateUpdater(this.values, num, 0));
                break;
            default:
                this.viewModel.newState(new SelectedOptionStateUpdater(this.values, num, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
