/*
 * Abstract base holding a shared AtomicReference field, with subclasses reacting to
 * LifecycleObserver attach and detach events.
 */
package calbetec;

import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.LifecycleObserver;

public abstract class ChangeObserver {
    public AtomicReference observer;

    public abstract void onAttached(LifecycleObserver event);

    public abstract void onDetached(LifecycleObserver event);
}
