// Stands for the builders of kotlin metadata's ProtoBuf.Contract (kind 0, its copy MessageList: the effects, as
// entries) and VersionRequirementTable (kind 2, its copy RepeatedItemsMessage: the requirements, as items)
// (old-style protobuf-lite) as R8 merged them into one class. The copies call it MessageBuilder, which is Property's
// builder in the tree.
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageListBuilder extends MessageBuilder9 {
    public final int kind;
    /** Bit 1: the list is this builder's own mutable copy. */
    public int bitField;
    /**
     * Both lists start null here; the generated Contract and VersionRequirementTable builders
     * start theirs as an empty list.
     */
    public List entries;
    public List items;

    public MessageListBuilder(int kind) {
        this.kind = kind;
    }

    /** The list with the other's appended, copied first unless this builder owns it. */
    private List append(List own, List other) {
        if (other.isEmpty()) {
            return own;
        }
        if (own.isEmpty()) {
            this.bitField &= -2;
            return other;
        }
        if ((this.bitField & 1) != 1) {
            own = new ArrayList(own);
            this.bitField |= 1;
        }
        own.addAll(other);
        return own;
    }

    /** The list handed to a message: frozen, and copied again before this builder appends. */
    private List share(List own) {
        if ((this.bitField & 1) == 1) {
            this.bitField &= -2;
            return Collections.unmodifiableList(own);
        }
        return own;
    }

    public final void addList(MessageList other) {
        mergeFrom(other);
    }

    public final void mergeFrom(MessageList other) {
        if (other != MessageList.defaultInstance) {
            this.entries = append(this.entries, other.entries);
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }
    }

    public final void mergeFrom(RepeatedItemsMessage other) {
        if (other != RepeatedItemsMessage.DEFAULT_INSTANCE) {
            this.items = append(this.items, other.items);
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }
    }

    @Override
    public final MessageLite2 build() {
        if (this.kind == 0) {
            MessageList result = new MessageList(this);
            this.entries = share(this.entries);
            result.entries = this.entries;
            if (!result.isInitialized()) {
                throw new InvalidBranchException();
            }
            return result;
        }
        RepeatedItemsMessage result = new RepeatedItemsMessage(this);
        this.items = share(this.items);
        result.items = this.items;
        return result;
    }

    @Override
    public final MessageBuilder9 mergeFrom(BaseMessage message) {
        if (this.kind == 0) {
            mergeFrom((MessageList) message);
        } else {
            mergeFrom((RepeatedItemsMessage) message);
        }
        return this;
    }

    @Override
    public final MessageBuilder9 mergeFrom(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        try {
            mergeFrom((BaseMessage) (this.kind == 0 ? new MessageList(input, extensionRegistry)
                    : new RepeatedItemsMessage(input, extensionRegistry)));
        } catch (InvalidProtocolBufferException2 e) {
            // what was read before a failure is merged too
            if (e.unfinishedMessage != null) {
                mergeFrom((BaseMessage) e.unfinishedMessage);
            }
            throw e;
        }
        return this;
    }
}
