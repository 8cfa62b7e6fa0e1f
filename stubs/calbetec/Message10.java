// Stands for kotlin metadata's ProtoBuf.EnumEntry (old-style protobuf-lite), which the tree holds only as its builder
// copy (MessageBuilder10): the message with the builder's field name. Field 1: the entry's name (value); the rest are
// extensions, kept with the unknown fields (see ExtendableProtoMessage).
package calbetec;

import java.io.IOException;

public final class Message10 extends ExtendableProtoMessage {
    public static final Message10 DEFAULT_INSTANCE = new Message10();
    public static final MessageParser PARSER = new MessageParser(12);
    /** Presence bit 1: value. */
    public int bitField0;
    public int value;
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public Message10() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public Message10(MessageBuilder10 builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public Message10(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField0 |= 1;
                    this.value = input.readInt32();
                } else if (!parseUnknownField(input, unknownOutput, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException2 e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            try {
                unknownOutput.flush();
            } catch (IOException ignored) {
                // what reached the buffer is kept
            } finally {
                this.unknownFields = unknownBytes.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public final MessageLite2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        return new MessageBuilder10();
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        MessageBuilder10 builder = new MessageBuilder10();
        builder.mergeFromImpl(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == -1) {
            this.memoizedIsInitialized = (byte) (extensionsAreInitialized() ? 1 : 0);
        }
        return this.memoizedIsInitialized == 1;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.value) : 0;
            this.memoizedSize = size + getUnknownSerializedSize() + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.value);
        }
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }
}
