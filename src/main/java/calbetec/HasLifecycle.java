package calbetec;

import androidx.lifecycle.Lifecycle;

public interface HasLifecycle {
    /**
     * Returns the Lifecycle that serves as this object's lifecycle.
     */
    Lifecycle getLifecycle();
}
