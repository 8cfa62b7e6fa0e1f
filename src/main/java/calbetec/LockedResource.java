/*
 * Wraps a releasable resource so that releasing it can be put off while a lock is held. release
 * marks the wrapper released and, if it is not locked, releases the delegate and returns the
 * wrapper to a shared thread-safe pool. unlock then finishes a release that arrived while the
 * wrapper was locked. The StateVerifier makes either call throw once the wrapper has been
 * recycled.
 */
package calbetec;

import com.bumptech.glide.util.pool.FactoryPools;
import androidx.core.util.Pools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class LockedResource implements ReleasableHolder, FactoryPools.Poolable {
    /**
     * Shared thread-safe pool of wrappers; its factory creates new instances when there is none to
     * reuse.
     */
    public static final Pools.Pool POOL = FactoryPools.threadSafe(20, new PoolFactory(3));
    public ReleasableHolder delegate;
    public boolean locked;
    public boolean released;
    public final StateVerifier tracker = StateVerifier.newInstance();

    @Override
    public final Class getElementType() {
        return this.delegate.getElementType();
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.tracker;
    }

    // Releases the delegate now unless locked; otherwise the release happens on unlock.
    @Override
    public final synchronized void release() {
        this.tracker.throwIfRecycled();
        this.released = true;
        if (!this.locked) {
            this.delegate.release();
            // Cleared so that a pooled wrapper keeps no reference to the resource it has released.
            this.delegate = null;
            POOL.release(this);
        }
    }

    public final synchronized void unlock() {
        this.tracker.throwIfRecycled();
        if (this.locked) {
            this.locked = false;
            if (this.released) {
                // Completes the release that was put off while locked, which also sends this
                // wrapper back to the pool.
                release();
                return;
            }
            return;
        }
        // Unlocking a wrapper that is not locked is a usage error.
        throw new IllegalStateException("Already unlocked");
    }
}
