/*
 * Keys a class loader without keeping it reachable: the loader is held weakly, the hash is fixed
 * from its identity hash at creation, and equality compares the current referents by identity.
 */
package calbetec;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final WeakReference loaderRef;
    public final int loaderHash;

    public ClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference<>(classLoader);
        this.loaderHash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object other) {
        // Once both loaders are collected, both get() calls return null, so two cleared keys
        // compare equal.
        return (other instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.loaderHash;
    }

    @Override
    public final String toString() {
        String s;
        ClassLoader classLoader = (ClassLoader) this.loaderRef.get();
        if (classLoader != null && (s = classLoader.toString()) != null) {
            return s;
        }
        return "<null>";
    }
}
