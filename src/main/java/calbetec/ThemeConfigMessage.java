/*
 * Protocol-buffer style message with an int32 field 1 (themeId) and a nested ProtoMessage field 2
 * (themeConfig), with presence tracked in bitField. Parsing reads tags until the input ends,
 * merging repeated occurrences of field 2 and keeping unknown fields as raw bytes.
 * getSerializedSize and writeTo emit only the fields whose bit is set, in field order, then the
 * raw bytes. isInitialized treats both fields as required.
 */
package calbetec;

import java.io.IOException;

public final class ThemeConfigMessage extends BaseMessage {

    public static final MessageParser PARSER = new MessageParser(6);

    public static final ThemeConfigMessage DEFAULT_INSTANCE = new ThemeConfigMessage();

    /**
     * Bit 1 is set once themeId is read, bit 2 once themeConfig is read; serialization and
     * isInitialized test these bits, not the field values.
     */
    public int bitField;
    public int themeId;
    public ProtoMessage themeConfig;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet unknownFields;

    public ThemeConfigMessage() {
        unknownFields = UnknownFieldSet.EMPTY;
    }

    public ThemeConfigMessage(CodedInputStream input, ExtensionMap registry) throws InvalidProtocolBufferException2 {
        themeId = 0;
        themeConfig = ProtoMessage.DEFAULT_INSTANCE;

        ChunkedByteOutput byteArrayOutputStream = new ChunkedByteOutput();
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(byteArrayOutputStream, 1);

        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 8 is field 1 as a varint (1 << 3 | 0); a later occurrence overwrites the
                    // earlier value.
                    if (tag == 8) {
                        bitField |= 1;
                        themeId = input.readInt32();
                    } else if (tag == 18) {
                        NestedBuilder subBuilder = null;
                        // When field 2 has already appeared, the earlier and new messages are
                        // merged rather than the new one replacing the old.
                        if ((bitField & 2) == 2) {
                            subBuilder = NestedBuilder.newBuilder();
                            subBuilder.mergeFrom(themeConfig);
                        }
                        themeConfig = (ProtoMessage) input.readMessage(ProtoMessage.PARSER, registry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(themeConfig);
                            themeConfig = subBuilder.buildPartial();
                        }
                        bitField |= 2;
                    } else {
                        // Unknown fields are copied into codedOutput; a false return ends parsing.
                        if (!input.skipField(tag, codedOutput)) {
                            done = true;
                        }
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException2 exception) {
            // Attaches the partly parsed message to the error before rethrowing.
            exception.unfinishedMessage = this;
            throw exception;
        } catch (IOException exception) {
            InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(exception.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            try {
                codedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                // Kept in a finally block, so unknown bytes are captured even when parsing fails.
                unknownFields = byteArrayOutputStream.toByteString();
            }
        }
    }

    public ThemeConfigMessage(MessageBuilder7 builder) {
        unknownFields = builder.unknownFields;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField & 1) == 1) {
            // Example: themeId 5 costs 1 tag byte + 1 varint byte = 2; a negative id takes 10
            // value bytes.
            size += CodedOutputStream.computeInt32Size(1, themeId);
        }
        if ((bitField & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, themeConfig);
        }
        size += unknownFields.size();
        // Cached for later calls; the message must not change afterwards.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((bitField & 1) == 1) {
            output.writeInt32(1, themeId);
        }
        if ((bitField & 2) == 2) {
            output.writeMessage(2, themeConfig);
        }
        output.writeRawBytes(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = memoizedIsInitialized;
        if (b == 1) return true;
        if (b == 0) return false;

        // Example: bitField 1, only themeId present, gives false; bitField 3 gives true only if
        // themeConfig is itself initialized. The answer is cached in memoizedIsInitialized.
        if ((bitField & 1) == 1) {
            if ((bitField & 2) == 2) {
                if (!themeConfig.isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            } else {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
        memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        MessageBuilder7 builder = new MessageBuilder7(2);
        builder.items = ProtoMessage.DEFAULT_INSTANCE;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        MessageBuilder7 builder = new MessageBuilder7(2);
        builder.items = ProtoMessage.DEFAULT_INSTANCE;
        return builder;
    }

    static {
        // Sets the shared default instance to id 0 and an empty nested message, with no presence
        // bits set.
        DEFAULT_INSTANCE.themeId = 0;
        DEFAULT_INSTANCE.themeConfig = ProtoMessage.DEFAULT_INSTANCE;
    }
}
