/*
 * Keeps an observer in ObserverRegistry in step with lifecycle events: on the event
 * StateEvent.upTo returns for the stored state it adds the observer to the registry's list and
 * runs the registry's change callback, on the event StateEvent.downFrom returns it removes the
 * observer and runs the callback, and on ON_DESTROY it calls removeObserver. Any other event is
 * ignored.
 */
package calbetec;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleStateObserver implements StateListener {

    public final LifecycleState state;
    public final ObserverRegistry registry;
    public final Marker16 observer;

    public LifecycleStateObserver(ObserverRegistry registry, LifecycleState lifecycleState, Marker16 marker16) {
        this.registry = registry;
        this.state = lifecycleState;
        this.observer = marker16;
    }

    @Override
    public final void onStateChanged(HasLifecycle hasLifecycle, StateEvent event) {
        ObserverRegistry registry = this.registry;
        // getClass here only makes a null registry throw a NullPointerException before any field
        // is read.
        registry.getClass();
        LifecycleState state = this.state;
        StateEvent stateEventUpTo = StateEvent.upTo(state);
        Runnable runnable = registry.changeCallback;
        CopyOnWriteArrayList copyOnWriteArrayList = registry.observers;
        Marker16 observer = this.observer;
        if (event == stateEventUpTo) {
            copyOnWriteArrayList.add(observer);
            runnable.run();
        } else if (event == StateEvent.ON_DESTROY) {
            registry.removeObserver(observer);
        } else if (event == StateEvent.downFrom(state)) {
            copyOnWriteArrayList.remove(observer);
            runnable.run();
        }
    }
}
