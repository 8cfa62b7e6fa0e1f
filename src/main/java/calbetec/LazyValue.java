/*
 * Computes a value on first read from a stored initializer, caches it and then drops the
 * initializer.
 */
package calbetec;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class LazyValue implements LazyDelegate, Serializable {
    public Object value;
    public Function0 initializer;

    @Override
    public final Object getValue() {
        // value must start as UNINITIALIZED_VALUE.INSTANCE with a non-null initializer, or the
        // first read fails the null check.
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0 init = this.initializer;
            Intrinsics.checkNotNull(init);
            this.value = init.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Does not run the initializer.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
