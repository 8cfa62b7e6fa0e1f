/*
 * Adapts a one-argument Target to the two-argument Consumer3 interface and drops the
 * ObjectChangeSet, so wrappers around the same Target compare equal.
 */
package calbetec;

import io.realm.ObjectChangeSet;

public final class ConsumerWrapper implements Consumer3 {
    public final Target delegate;

    public ConsumerWrapper(Target delegate) {
        this.delegate = delegate;
    }

    @Override // calbetec.Consumer3
    public final void accept(Object obj, ObjectChangeSet eventLogger) {
        delegate.accept(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConsumerWrapper) {
            // Compares the delegates by identity, so two wrappers around one Target instance are
            // equal, which matches hashCode below.
            return this.delegate == ((ConsumerWrapper) obj).delegate;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
