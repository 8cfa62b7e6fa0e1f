/*
 * A singleton marker for loading; equality is identity.
 */
package calbetec;

import com.syledor.callerid.states.ReminderState;

/**
 * The reminder list while it loads (the other form is SuccessState): one instance, compared by identity.
 */
public final class LoadingState implements ReminderState {
    /**
     * The only instance, because the constructor is private.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        // Prints as Loading.
        return "Loading";
    }
}
