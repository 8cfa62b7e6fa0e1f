/*
 * Ties resources to a view model's lifetime through a CloseableRegistry. Keyed and unkeyed
 * closeables are registered while the model is alive, and clear$lifecycle_viewmodel_release closes
 * them in one pass before calling onCleared. Once cleared, a newly added keyed closeable is closed
 * at once instead of being stored. Keyed map access and the clearing loops run under the
 * registry's lock.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.util.Iterator;

public abstract class CloseableViewModel {
    private final CloseableRegistry impl = new CloseableRegistry();

    public final void addCloseable(String key, AutoCloseable closeable) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(closeable, "closeable");
        CloseableRegistry registry = this.impl;
        if (registry != null) {
            // Adding after clearing closes the resource immediately, so nothing registered late
            // outlives the model.
            if (registry.closed) {
                CloseableRegistry.closeWithRethrow(closeable);
                return;
            }
            AutoCloseable prev;
            synchronized (registry.lock) {
                // A duplicate key replaces the earlier entry, and the replaced one is then closed
                // outside the lock; prev is null when the key was new.
                prev = (AutoCloseable) registry.keyedCloseables.put(key, closeable);
            }
            CloseableRegistry.closeWithRethrow(prev);
        }
    }

    public void addCloseable(AutoCloseable closeable) {
        Intrinsics.checkNotNullParameter(closeable, "closeable");
        CloseableRegistry registry = this.impl;
        if (registry != null) {
            registry.addCloseable(closeable);
        }
    }

    public void addCloseable(Closeable closeable) {
        Intrinsics.checkNotNullParameter(closeable, "closeable");
        CloseableRegistry registry = this.impl;
        if (registry != null) {
            registry.addCloseable(closeable);
        }
    }

    public final void clear$lifecycle_viewmodel_release() {
        CloseableRegistry registry = this.impl;
        // The closed flag lets the close loops run only on the first call, though onCleared still
        // runs on every call.
        if (registry != null && !registry.closed) {
            registry.closed = true;
            synchronized (registry.lock) {
                Iterator<AutoCloseable> iter = registry.keyedCloseables.values().iterator();
                while (iter.hasNext()) {
                    CloseableRegistry.closeWithRethrow(iter.next());
                }
                Iterator<AutoCloseable> it = registry.closeables.iterator();
                while (it.hasNext()) {
                    CloseableRegistry.closeWithRethrow(it.next());
                }
                // Only the unkeyed list is emptied; keyed entries stay in the map, so getCloseable
                // can still return them after clearing.
                registry.closeables.clear();
            }
        }
        onCleared();
    }

    public void onCleared() {
    }

    public final <T extends AutoCloseable> T getCloseable(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CloseableRegistry registry = this.impl;
        if (registry == null) {
            return null;
        }
        synchronized (registry.lock) {
            return (T) registry.keyedCloseables.get(key);
        }
    }
}
