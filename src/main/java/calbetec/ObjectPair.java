/*
 * Immutable, serializable holder of two nullable objects compared by value: equals matches both
 * components with null-aware equality, and hashCode combines them so equal pairs hash alike.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ObjectPair implements Serializable {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair) obj;
        if (Intrinsics.areEqual(this.first, objectPair.first) && Intrinsics.areEqual(this.second, objectPair.second)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int secondHash = 0;
        // Example: a first hash of 2 and a second hash of 5 give 2*31+5 = 67; a null component
        // contributes 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            secondHash = obj2.hashCode();
        }
        return hashCode + secondHash;
    }

    @Override
    public final String toString() {
        // Renders as (first, second), for example (a, 1); null components print as null.
        return "(" + this.first + ", " + this.second + ')';
    }
}
