// Stands for kotlin metadata's ProtoBuf.QualifiedNameTable.Builder (old-style protobuf-lite) as R8 merged it with other
// builders under a kind; QualifiedNameTable's copy (ListMessage) builds it with kind 1, the only kind the tree makes.
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListBuilder extends MessageBuilder9 {
    public final int kind;
    /** Bit 1: items is this builder's own mutable copy. */
    public int bitField;
    public List items;

    /**
     * This leaves items null, while QualifiedNameTable.Builder starts it as an empty list, so
     * mergeFrom needs items set first.
     */
    public ListBuilder(int kind) {
        this.kind = kind;
    }

    public final ListMessage buildPartial() {
        ListMessage result = new ListMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        result.items = this.items;
        return result;
    }

    @Override
    public final MessageLite2 build() {
        ListMessage result = buildPartial();
        if (!result.isInitialized()) {
            // QualifiedNameTable.Builder throws protobuf's UninitializedMessageException here
            // instead.
            throw new InvalidBranchException();
        }
        return result;
    }

    public final void mergeFrom(ListMessage other) {
        if (other == ListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(other.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final MessageBuilder9 mergeFrom(BaseMessage message) {
        mergeFrom((ListMessage) message);
        return this;
    }

    @Override
    public final MessageBuilder9 mergeFrom(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        try {
            mergeFrom(new ListMessage(input, extensionRegistry));
        } catch (Throwable thrown) {
            // what was read before a failure is merged too
            if (thrown instanceof InvalidProtocolBufferException2 && ((InvalidProtocolBufferException2) thrown).unfinishedMessage != null) {
                mergeFrom((ListMessage) ((InvalidProtocolBufferException2) thrown).unfinishedMessage);
            }
            throw CodedOutputStream.sneakyThrow(thrown);
        }
        return this;
    }
}
