// Stands for kotlin metadata's ProtoBuf.Annotation.Argument.Value.Builder (old-style protobuf-lite), the builder of
// Value's copy (ProtoMessage), which the tree doesn't hold: the fields of the message, and its merges.
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NestedBuilder extends MessageBuilder9 {
    /** The message's presence bits (1 kind … 512 offset), and 1024: items is this builder's own mutable copy. */
    public int bitField;
    public ProtoKind kind = ProtoKind.BYTE;
    public long timestamp;
    public float weight;
    public double ratio;
    public int index;
    public int size;
    public int count;
    public ListMessage2 detail = ListMessage2.DEFAULT_INSTANCE;
    public List items = Collections.emptyList();
    public int priority;
    public int offset;

    public static NestedBuilder create() {
        return new NestedBuilder();
    }

    public static NestedBuilder newBuilder() {
        return create();
    }

    public final ProtoMessage buildPartial() {
        ProtoMessage result = new ProtoMessage(this);
        result.kind = this.kind;
        result.timestamp = this.timestamp;
        result.weight = this.weight;
        result.ratio = this.ratio;
        result.index = this.index;
        result.size = this.size;
        result.count = this.count;
        result.detail = this.detail;
        if ((this.bitField & 1024) == 1024) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~1024;
        }
        result.items = this.items;
        result.priority = this.priority;
        result.offset = this.offset;
        result.bitField0 = this.bitField & 1023;
        return result;
    }

    @Override
    public final MessageLite2 build() {
        ProtoMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new InvalidBranchException();
        }
        return result;
    }

    public final NestedBuilder mergeFrom(ProtoMessage other) {
        if (other == ProtoMessage.DEFAULT_INSTANCE) {
            return this;
        }
        int present = other.bitField0;
        if ((present & 1) == 1) {
            this.kind = other.kind;
        }
        if ((present & 2) == 2) {
            this.timestamp = other.timestamp;
        }
        if ((present & 4) == 4) {
            this.weight = other.weight;
        }
        if ((present & 8) == 8) {
            this.ratio = other.ratio;
        }
        if ((present & 16) == 16) {
            this.index = other.index;
        }
        if ((present & 32) == 32) {
            this.size = other.size;
        }
        if ((present & 64) == 64) {
            this.count = other.count;
        }
        if ((present & 128) == 128) {
            // a present annotation is merged with the incoming one, field by field
            if ((this.bitField & 128) == 128 && this.detail != ListMessage2.DEFAULT_INSTANCE) {
                MessageBuilder7 builder = (MessageBuilder7) this.detail.toBuilder();
                builder.mergeFrom(other.detail);
                this.detail = builder.buildPartialList();
            } else {
                this.detail = other.detail;
            }
        }
        if ((present & 256) == 256) {
            this.priority = other.priority;
        }
        if ((present & 512) == 512) {
            this.offset = other.offset;
        }
        this.bitField |= present & 1023;
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= ~1024;
            } else {
                if ((this.bitField & 1024) != 1024) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1024;
                }
                this.items.addAll(other.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public final MessageBuilder9 mergeFrom(BaseMessage message) {
        return mergeFrom((ProtoMessage) message);
    }

    @Override
    public final MessageBuilder9 mergeFrom(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        try {
            mergeFrom(new ProtoMessage(input, extensionRegistry));
        } catch (Throwable thrown) {
            // what was read before a failure is merged too
            if (thrown instanceof InvalidProtocolBufferException2 && ((InvalidProtocolBufferException2) thrown).unfinishedMessage != null) {
                mergeFrom((ProtoMessage) ((InvalidProtocolBufferException2) thrown).unfinishedMessage);
            }
            throw CodedOutputStream.sneakyThrow(thrown);
        }
        return this;
    }
}
