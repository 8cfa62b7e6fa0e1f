package calbetec;

public interface StateListener extends ViewEvent {
    /**
     * Receives the owner together with the event on each state change.
     */
    void onStateChanged(HasLifecycle hasLifecycle, StateEvent stateEvent);
}
