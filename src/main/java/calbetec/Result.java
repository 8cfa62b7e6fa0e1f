/*
 * Serializable box around one value, read as a success unless that value is a FailureResult.
 * Equality, hashing and text output all come from the wrapped value.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result implements Serializable {
    public final Object value;

    public Result(Object obj) {
        this.value = obj;
    }

    /**
     * Static, and takes the raw value rather than a Result: it returns the failure's exception, or
     * null for any other value, null included.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof FailureResult) {
            return ((FailureResult) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Result) && Intrinsics.areEqual(this.value, ((Result) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof FailureResult) {
            return obj.toString();
        }
        return "Success(" + obj + ')';
    }
}
