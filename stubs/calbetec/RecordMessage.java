// Stands for kotlin metadata's ProtoBuf.ValueParameter (old-style protobuf-lite), which the tree holds only as its
// builder copy (RecordBuilder): the message with the builder's field names. Fields: 1 flags (sessionId_), 2 name
// (timestamp_, required), 3 type (extra_), 5 type id (typeId_), 4 vararg element type (payload_), 6 its id (flags_);
// the rest are extensions, kept with the unknown fields (see ExtendableProtoMessage).
package calbetec;

import java.io.IOException;

/**
 * Parses, checks, sizes and writes the six fields as kotlin metadata's ValueParameter does, with
 * the same presence bits and the same merging of a repeated nested type. Unlike that class, it has
 * none of the hasFlags, getName, hasType, getVarargElementType or other has and get accessors, and
 * no static newBuilder or getDefaultInstance. The values are reached only through its public
 * fields and its builder.
 */
public final class RecordMessage extends ExtendableProtoMessage {
    public static final RecordMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER = new MessageParser(26);
    /** Presence bits: 1 sessionId_, 2 timestamp_, 4 extra_, 8 typeId_, 16 payload_, 32 flags_. */
    public int bitField0_;
    public int sessionId_;
    public int timestamp_;
    public OptionsMessage extra_;
    public int typeId_;
    public OptionsMessage payload_;
    public int flags_;
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    static {
        RecordMessage message = new RecordMessage();
        DEFAULT_INSTANCE = message;
        message.extra_ = OptionsMessage.DEFAULT_INSTANCE;
        message.payload_ = OptionsMessage.DEFAULT_INSTANCE;
    }

    public RecordMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public RecordMessage(RecordBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public RecordMessage(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        this.extra_ = OptionsMessage.DEFAULT_INSTANCE;
        this.payload_ = OptionsMessage.DEFAULT_INSTANCE;
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0_ |= 1;
                        this.sessionId_ = input.readInt32();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.timestamp_ = input.readInt32();
                        break;
                    case 26:
                        this.extra_ = readType(input, extensionRegistry, (this.bitField0_ & 4) == 4, this.extra_);
                        this.bitField0_ |= 4;
                        break;
                    case 34:
                        this.payload_ = readType(input, extensionRegistry, (this.bitField0_ & 16) == 16, this.payload_);
                        this.bitField0_ |= 16;
                        break;
                    case 40:
                        this.bitField0_ |= 8;
                        this.typeId_ = input.readInt32();
                        break;
                    case 48:
                        this.bitField0_ |= 32;
                        this.flags_ = input.readInt32();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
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

    /** A nested type; one that repeats is merged into the earlier one. */
    private static OptionsMessage readType(CodedInputStream input, ExtensionMap extensionRegistry, boolean present,
            OptionsMessage previous) throws IOException {
        OptionsMessage type = (OptionsMessage) input.readMessage(OptionsMessage.PARSER, extensionRegistry);
        return present ? OptionsMessage.newBuilder(previous).mergeFrom(type).buildPartial() : type;
    }

    @Override
    public final MessageLite2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        RecordBuilder builder = new RecordBuilder();
        builder.extra = OptionsMessage.DEFAULT_INSTANCE;
        builder.payload = OptionsMessage.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        RecordBuilder builder = (RecordBuilder) newBuilderForType();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == -1) {
            boolean initialized = (this.bitField0_ & 2) == 2
                    && ((this.bitField0_ & 4) != 4 || this.extra_.isInitialized())
                    && ((this.bitField0_ & 16) != 16 || this.payload_.isInitialized())
                    && extensionsAreInitialized();
            this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        }
        return this.memoizedIsInitialized == 1;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.sessionId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.timestamp_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, this.extra_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeMessageSize(4, this.payload_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(5, this.typeId_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(6, this.flags_);
            }
            this.memoizedSize = size + getUnknownSerializedSize() + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.sessionId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.timestamp_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeMessage(3, this.extra_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeMessage(4, this.payload_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeInt32(5, this.typeId_);
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeInt32(6, this.flags_);
        }
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }
}
