/*
 * Lifecycle observer notified with the owner and the event on each state change.
 */
package calbetec;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public interface StateListener extends LifecycleObserver {
    void onStateChanged(HasLifecycle hasLifecycle, Lifecycle.Event stateEvent);
}
