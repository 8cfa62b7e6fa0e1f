/*
 * Key of a message reference plus an index. Both equals and hashCode use object identity, not
 * message content.
 */
package calbetec;

import com.google.protobuf.MessageLite;

public final class MessageKey {
    public final MessageLite message;
    public final int index;

    public MessageKey(int i, MessageLite ml) {
        this.message = ml;
        this.index = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MessageKey)) {
            return false;
        }
        MessageKey other2 = (MessageKey) other;
        return this.message == other2.message && this.index == other2.index;
    }

    @Override
    public final int hashCode() {
        // Example: identity hash 3 and index 1 give 3 × 65535 + 1 = 196606, so equal keys always
        // hash alike.
        return (System.identityHashCode(this.message) * 65535) + this.index;
    }
}
