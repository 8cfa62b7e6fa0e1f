/*
 * Pairs an observer with a listener and registers the listener with the observer as soon as the
 * pair is built.
 */
package calbetec;

public final class ListenerBinding {
    public final ChangeObserver subject;
    public StateListener listener;

    public ListenerBinding(ChangeObserver changeObserver, StateListener stateListener) {
        this.subject = changeObserver;
        this.listener = stateListener;
        // Registration runs inside the constructor, so a null changeObserver fails here.
        changeObserver.onAttached(stateListener);
    }
}
