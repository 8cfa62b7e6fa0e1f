package calbetec;

public final class LifecycleDispatcher {
    public LifecycleState currentState;
    public StateListener observer;

    public final void dispatchEvent(HasLifecycle manager, StateEvent event) {
        LifecycleState lifecycleState = event.getTargetState();
        LifecycleState lifecycleState2 = this.currentState;
        Intrinsics.OooOOO(lifecycleState2, "state1");
        if (lifecycleState != null && lifecycleState.compareTo(lifecycleState2) < 0) {
            lifecycleState2 = lifecycleState;
        }
        // While the observer runs, currentState is the lower of the old and target states.
        // Afterwards it becomes the target, even when that is null.
        this.currentState = lifecycleState2;
        this.observer.onStateChanged(manager, event);
        this.currentState = lifecycleState;
    }
}
