package calbetec;

import android.os.Handler;

import java.util.LinkedHashMap;

/**
 * Disposes either a callback posted to a handler (kind 0) or a listener
 * registered on a shared file watcher (any other kind).
 */
public final class ListenerDisposer implements Disposable2 {

    /**
     * Kind 0 expects a HandlerDispatcher target and a DelayedRunnable payload; any other kind
     * expects a String path and a MultiCaseFunction listener.
     */
    public final int kind;

    public final Object target;
    public final Object payload;

    public ListenerDisposer(int kind, Object target, Object payload) {
        this.kind    = kind;
        this.target  = target;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                Handler handler = ((HandlerDispatcher) target).handler;
                // Removing a runnable that already ran or was never posted does nothing, so
                // disposing late is harmless.
                handler.removeCallbacks((DelayedRunnable) payload);
                break;
            }
            default: {
                String            path     = (String) target;
                MultiCaseFunction listener = (MultiCaseFunction) payload;

                // The lookup, removal and possible stop happen under one lock, so other code that
                // uses the watcher map under the same lock sees no half-removed state.
                synchronized (FileWatcher.LOCK) {
                    LinkedHashMap watchers = FileWatcher.watchers;
                    FileWatcher watcher = (FileWatcher) watchers.get(path);

                    // A path with no watcher, for example after an earlier dispose, is ignored.
                    if (watcher != null) {
                        watcher.listeners.remove(listener);

                        // the last listener is gone, so the watcher is stopped and dropped
                        if (watcher.listeners.isEmpty()) {
                            watchers.remove(path);
                            watcher.stopWatching();
                        }
                    }
                }
                break;
            }
        }
    }
}
