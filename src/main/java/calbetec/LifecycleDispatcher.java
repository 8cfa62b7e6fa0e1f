/*
 * Forwards each lifecycle event to a single observer while tracking a current state around the
 * callback.
 */
package calbetec;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleDispatcher {
    public Lifecycle.State currentState;
    public StateListener observer;

    public final void dispatchEvent(HasLifecycle manager, Lifecycle.Event event) {
        Lifecycle.State lifecycleState = event.getTargetState();
        Lifecycle.State lifecycleState2 = this.currentState;
        // currentState must be set before the first dispatch, or this check throws.
        Intrinsics.checkNotNullParameter(lifecycleState2, "state1");
        // During the callback the state is the lower of the old state and the target, e.g.
        // ON_START from CREATED (target STARTED) keeps CREATED. Afterwards it becomes the target.
        if (lifecycleState != null && lifecycleState.compareTo(lifecycleState2) < 0) {
            lifecycleState2 = lifecycleState;
        }
        this.currentState = lifecycleState2;
        this.observer.onStateChanged(manager, event);
        this.currentState = lifecycleState;
    }
}
