/*
 * Forwards background and foreground changes from the Play services BackgroundDetector to every
 * BackgroundObserver held in BackgroundTracker.callbacks.
 */
package calbetec;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.util.Clock;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference listenerRef = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        Clock clock = BackgroundTracker.clock;
        // Iteration holds the BackgroundTracker class lock, so it is serialised with any other
        // code that synchronizes on that class object.
        synchronized (BackgroundTracker.class) {
            for (BackgroundObserver backgroundObserver : (Collection<BackgroundObserver>) BackgroundTracker.callbacks.values()) {
                backgroundObserver.notifyBackgroundState(z);
            }
        }
    }
}
