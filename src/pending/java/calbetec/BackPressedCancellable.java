/*
 * Undoes the registration of one back-pressed callback with a dispatcher. cancel removes the
 * callback from the dispatcher's list and ends any back gesture it is handling. It then detaches
 * this handle from the callback, and runs and then clears its enabled-changed hook.
 */
package calbetec;

import androidx.activity.OnBackPressedDispatcher;

public final class BackPressedCancellable implements CancellableHandle {

    public final OnBackPressedDispatcher dispatcher;

    public final BackPressedCallback onBackPressedCallback;

    public BackPressedCancellable(OnBackPressedDispatcher onBackPressedDispatcher, BackPressedCallback backPressedCallback) {
        Checks.checkNotNullParameter(backPressedCallback, "onBackPressedCallback");
        this.dispatcher = onBackPressedDispatcher;
        this.onBackPressedCallback = backPressedCallback;
    }

    @Override
    public final void cancel() {
        ArrayDequeList callbacks = this.dispatcher.onBackPressedCallbacks;
        BackPressedCallback backPressedCallback = this.onBackPressedCallback;
        callbacks.remove(backPressedCallback);
        // If the callback is mid-gesture, it receives handleOnBackCancelled and the dispatcher's
        // in-progress slot is cleared, so the slot no longer refers to a removed callback.
        if (Checks.areEqual(this.dispatcher.inProgressCallback, backPressedCallback)) {
            backPressedCallback.handleOnBackCancelled();
            this.dispatcher.inProgressCallback = null;
        }
        backPressedCallback.removeCancellable(this);
        // The hook runs once after the removal and is then set to null, so later enabled changes
        // on this callback invoke nothing.
        NoArgFunction enabledChangedCallback = backPressedCallback.getEnabledChangedCallback$activity_release();
        if (enabledChangedCallback != null) {
            enabledChangedCallback.invoke();
        }
        backPressedCallback.setEnabledChangedCallback$activity_release(null);
    }
}
