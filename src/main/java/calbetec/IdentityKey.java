/*
 * Map key that pairs a message, compared by reference, with an int index. Two messages with equal
 * content still give different keys.
 */
package calbetec;

import com.google.protobuf.MessageLite;

public final class IdentityKey {
    public final MessageLite target;
    public final int index;

    public IdentityKey(int i, MessageLite message) {
        this.target = message;
        this.index = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentityKey)) {
            return false;
        }
        IdentityKey ok = (IdentityKey) other;
        return this.target == ok.target && this.index == ok.index;
    }

    @Override
    public final int hashCode() {
        // Example: identity hash 2 and index 5 give 2 × 65535 + 5 = 131075, and larger products
        // wrap silently.
        return (System.identityHashCode(this.target) * 65535) + this.index;
    }
}
