/*
 * Wraps a single value and delegates equality and hashing to it. Instances are recycled through a
 * static deque so that callers can reuse wrappers instead of allocating new ones. obtain takes a
 * wrapper from the deque under the deque's lock, or creates one, and then sets the value.
 */
package calbetec;

import java.util.ArrayDeque;

public final class PooledValue {
    public static final ArrayDeque POOL;
    public Object value;

    static {
        char[] chars = CharTable.chars;
        POOL = new ArrayDeque(0);
    }

    // Reuses a pooled instance when one is available.
    public static PooledValue obtain(Object obj) {
        PooledValue pooledValue;
        ArrayDeque arrayDeque = POOL;
        synchronized (arrayDeque) {
            PooledValue polled = (PooledValue) arrayDeque.poll();
            pooledValue = polled == null ? new PooledValue() : polled;
        }
        // Assigned after leaving the lock, because a polled wrapper is no longer reachable through
        // the shared deque.
        pooledValue.value = obj;
        return pooledValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PooledValue) {
            PooledValue pooledValue = (PooledValue) obj;
            pooledValue.getClass();
            // A null value throws NullPointerException here, and it does the same in hashCode.
            if (this.value.equals(pooledValue.value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
