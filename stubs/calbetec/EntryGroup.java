// Stands for kotlin metadata's JvmProtoBuf.JvmPropertySignature (old-style protobuf-lite), which the tree holds only
// as its builder copy (EntryGroupBuilder): the message with the builder's field names. Fields: 1 field (firstEntry),
// 2 synthetic method (secondEntry), 3 getter (thirdEntry), 4 setter (fourthEntry), 5 delegate method (fifthEntry).
package calbetec;

import java.io.IOException;

public final class EntryGroup extends BaseMessage {
    public static final EntryGroup DEFAULT_INSTANCE = new EntryGroup();
    public static final MessageParser PARSER = new MessageParser(31);
    /** Presence bits: 1 firstEntry … 16 fifthEntry. */
    public int bitField;
    public PrimaryEntry firstEntry = PrimaryEntry.DEFAULT_INSTANCE;
    public SecondaryEntry secondEntry = SecondaryEntry.DEFAULT_INSTANCE;
    public SecondaryEntry thirdEntry = SecondaryEntry.DEFAULT_INSTANCE;
    public SecondaryEntry fourthEntry = SecondaryEntry.DEFAULT_INSTANCE;
    public SecondaryEntry fifthEntry = SecondaryEntry.DEFAULT_INSTANCE;
    public final UnknownFieldSet unknownFields;
    public int memoizedSize = -1;

    public EntryGroup() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public EntryGroup(EntryGroupBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public EntryGroup(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    PrimaryEntry field = (PrimaryEntry) input.readMessage(PrimaryEntry.PARSER, extensionRegistry);
                    if ((this.bitField & 1) == 1) {
                        // a field that repeats is merged into the earlier one
                        EntryBuilder builder = new EntryBuilder(0);
                        builder.mergePrimary(this.firstEntry);
                        builder.mergePrimary(field);
                        field = builder.buildPrimary();
                    }
                    this.firstEntry = field;
                    this.bitField |= 1;
                } else if (tag == 18) {
                    this.secondEntry = readMethod(input, extensionRegistry, (this.bitField & 2) == 2, this.secondEntry);
                    this.bitField |= 2;
                } else if (tag == 26) {
                    this.thirdEntry = readMethod(input, extensionRegistry, (this.bitField & 4) == 4, this.thirdEntry);
                    this.bitField |= 4;
                } else if (tag == 34) {
                    this.fourthEntry = readMethod(input, extensionRegistry, (this.bitField & 8) == 8, this.fourthEntry);
                    this.bitField |= 8;
                } else if (tag == 42) {
                    this.fifthEntry = readMethod(input, extensionRegistry, (this.bitField & 16) == 16, this.fifthEntry);
                    this.bitField |= 16;
                } else if (!input.skipField(tag, unknownOutput)) {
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
        }
    }

    /** A method signature; one that repeats is merged into the earlier one. */
    private static SecondaryEntry readMethod(CodedInputStream input, ExtensionMap extensionRegistry, boolean present,
            SecondaryEntry previous) throws IOException {
        SecondaryEntry method = (SecondaryEntry) input.readMessage(SecondaryEntry.PARSER, extensionRegistry);
        if (!present) {
            return method;
        }
        EntryBuilder builder = SecondaryEntry.newBuilder(previous);
        builder.mergeSecondary(method);
        return builder.buildSecondary();
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        return EntryGroupBuilder.create();
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        EntryGroupBuilder builder = EntryGroupBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    /** No field is required. */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, this.firstEntry);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.secondEntry);
            }
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, this.thirdEntry);
            }
            if ((this.bitField & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, this.fourthEntry);
            }
            if ((this.bitField & 16) == 16) {
                size += CodedOutputStream.computeMessageSize(5, this.fifthEntry);
            }
            this.memoizedSize = size + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeMessage(1, this.firstEntry);
        }
        if ((this.bitField & 2) == 2) {
            output.writeMessage(2, this.secondEntry);
        }
        if ((this.bitField & 4) == 4) {
            output.writeMessage(3, this.thirdEntry);
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(4, this.fourthEntry);
        }
        if ((this.bitField & 16) == 16) {
            output.writeMessage(5, this.fifthEntry);
        }
        output.writeRawBytes(this.unknownFields);
    }
}
