package calbetec;

public final class StateSetter implements ooO0oOOo {
    public final ScheduledMessagesViewModel owner;
    public final int mode;

    public StateSetter(final ScheduledMessagesViewModel viewModel, final int n) {
        this.mode = n;
        this.owner = viewModel;
    }

    /**
     * Mode 0 sends with null arguments. Mode 1 only touches navigator. Any other mode casts value
     * to Boolean, so value must be a Boolean there. All modes return the same vE value.
     */
    @Override
    public final Object invoke(Object value) {
        Object result = vE.OooO00o;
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
