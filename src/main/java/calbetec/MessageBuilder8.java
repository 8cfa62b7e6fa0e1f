/*
 * Accumulates two repeated lists plus unknown fields and produces ImmutableMessage instances from
 * them. Bits 1 and 2 of bitField mark items and extras as private ArrayList copies that the
 * builder may append to. When a bit is clear, the list may be shared with a built or merged
 * message and is copied before the first append. buildPartial freezes both lists and clears the
 * bits, so a later merge copies instead of changing a list that a built message holds.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder8 extends MessageBuilder9 implements MessageOrBuilder {
    public int bitField;
    public List items;
    public List extras;

    @Override
    public MessageLite2 build() {
        ImmutableMessage buildPartial = buildPartial();
        // The boolean from isInitialized is ignored, so build returns the same message as
        // buildPartial.
        buildPartial.isInitialized();
        return buildPartial;
    }

    @Override
    public MessageBuilder9 mergeFrom(CodedInputStream input, ExtensionMap extensions) throws InvalidProtocolBufferException2 {
        ImmutableMessage unfinished = null;
        ImmutableMessage parsed;
        try {
            try {
                parsed = new ImmutableMessage(input, extensions);
            } catch (InvalidProtocolBufferException2 e) {
                // Only this exception type carries a partial message; for any other Throwable,
                // unfinished stays null and nothing is merged before rethrowing.
                unfinished = (ImmutableMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable t) {
            // Keep whatever was parsed before the failure
            if (unfinished != null) {
                this.mergeFrom(unfinished);
            }
            throw t;
        }

        this.mergeFrom(parsed);
        return this;
    }

    @Override
    public MessageBuilder9 mergeFrom(BaseMessage message) {
        this.mergeFrom((ImmutableMessage) message);
        return this;
    }

    /**
     * This also has a side effect on the builder: its own lists become unmodifiable and its bits
     * clear. Example: bitField 3 becomes 3 & -2 = 2, then 2 & -3 = 0.
     */
    public final ImmutableMessage buildPartial() {
        ImmutableMessage message = new ImmutableMessage(this);
        int bits = this.bitField;
        if ((bits & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }

        message.items = this.items;
        bits = this.bitField;
        if ((bits & 2) == 2) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField &= -3;
        }

        message.extras = this.extras;
        return message;
    }

    /**
     * Both this.items and this.extras must already be non-null, since isEmpty is called on them.
     */
    public final void mergeFrom(ImmutableMessage message) {
        // Merging the shared default instance is a no-op.
        if (message == ImmutableMessage.DEFAULT_INSTANCE) {
            return;
        } else {
            if (!message.items.isEmpty()) {
                // An empty builder list is replaced by the message's list itself, not a copy, so
                // the bit is cleared to force a copy before any later append.
                if (this.items.isEmpty()) {
                    this.items = message.items;
                    this.bitField &= -2;
                } else {
                    int bits = this.bitField;
                    // A shared list is copied into an ArrayList once and marked owned, so addAll
                    // never touches the source message's list.
                    if ((bits & 1) != 1) {
                        this.items = (List)(new ArrayList(this.items));
                        this.bitField |= 1;
                    }

                    this.items.addAll(message.items);
                }
            }

            if (!message.extras.isEmpty()) {
                if (this.extras.isEmpty()) {
                    this.extras = message.extras;
                    this.bitField &= -3;
                } else {
                    int bits = this.bitField;
                    if ((bits & 2) != 2) {
                        this.extras = (List)(new ArrayList(this.extras));
                        this.bitField |= 2;
                    }

                    this.extras.addAll(message.extras);
                }
            }

            // The existing unknown fields are replaced by the merged result.
            this.unknownFields = this.unknownFields.mergeFrom(message.unknownFields);
            return;
        }
    }

    @Override
    public Object clone() {
        MessageBuilder8 copy = new MessageBuilder8();
        copy.items = (List)Collections.emptyList();
        copy.extras = (List)Collections.emptyList();
        // Merging a frozen snapshot leaves the copy sharing the unmodifiable lists with its bits
        // clear, so the copy and this builder copy-on-append independently.
        copy.mergeFrom(this.buildPartial());
        return copy;
    }
}
