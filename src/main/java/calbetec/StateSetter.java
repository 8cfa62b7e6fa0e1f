package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateSetter implements Function1 {
    public final ScheduledMessagesViewModel owner;
    public final int mode;

    public StateSetter(final ScheduledMessagesViewModel viewModel, final int n) {
        this.mode = n;
        this.owner = viewModel;
    }

    /**
     * Mode 0 sends with null arguments. Mode 1 only touches navigator. Any other mode casts value
     * to Boolean, so value must be a Boolean there. All modes return the same Unit value.
     */
    @Override
    public final Object invoke(Object value) {
        Object result = Unit.INSTANCE;
        final int mode = this.mode;
        final ScheduledMessagesViewModel owner = this.owner;
        switch (mode) {
            case 0: {
                owner.navigator.sendScheduledMessage(null, null);
                break;
            }
            case 1: {
                // getClass is used only to throw NullPointerException if navigator is null.
                owner.navigator.getClass();
                break;
            }
            default: {
                final Boolean enabled = (Boolean)value;
                final StateReducer stateReducer = new StateReducer(enabled, 17);
                owner.newState(stateReducer);
                break;
            }
        }
        return result;
    }
}
