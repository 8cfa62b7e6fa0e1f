/*
 * Weak reference to any object; get() returns null once it is collected.
 */
package calbetec;

import java.lang.ref.WeakReference;

public final class WeakObjectReference extends WeakReference<Object> {
    public WeakObjectReference(Object value) {
        super(value);
    }
}
