// Stands for kotlin metadata's ProtoBuf.Type (old-style protobuf-lite), which the tree holds only as its builder
// copy (MessageBuilder5) and the fields of other messages' copies: the message with the builder's field names. Fields
// by number: 1 flags (sixthValue), 2 argument (entries, TypeArgument), 3 nullable (flag), 4 flexible type
// capabilities id (firstValue), 5 flexible upper bound (firstNested), 8 its id (firstNestedValue), 6 class name
// (secondValue), 7 type parameter (thirdValue), 9 type parameter name (fourthValue), 12 type alias name (fifthValue),
// 10 outer type (secondNested), 11 its id (secondNestedValue), 13 abbreviated type (thirdNested), 14 its id
// (thirdNestedValue).
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OptionsMessage extends ExtendableProtoMessage {
    public static final OptionsMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER = new MessageParser(21);
    /** The default instance under the name that Function's builder copy (ConfigMessageBuilder) gives it. */
    public static final OptionsMessage defaultInstance;
    /** Presence bits, one below the builder's: 1 flag, 2 firstValue, 4 firstNested … 4096 sixthValue. */
    public int bitField;
    public List entries;
    public boolean flag;
    public int firstValue;
    public OptionsMessage firstNested;
    public int firstNestedValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public OptionsMessage secondNested;
    public int secondNestedValue;
    public OptionsMessage thirdNested;
    public int thirdNestedValue;
    public int sixthValue;
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    static {
        OptionsMessage message = new OptionsMessage();
        DEFAULT_INSTANCE = message;
        defaultInstance = message;
        message.initFields();
    }

    public OptionsMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public OptionsMessage(MessageBuilder5 builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public OptionsMessage(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        initFields();
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        boolean ownEntries = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField |= 4096;
                        this.sixthValue = input.readInt32();
                        break;
                    case 18:
                        if (!ownEntries) {
                            this.entries = new ArrayList();
                            ownEntries = true;
                        }
                        this.entries.add(input.readMessage(TypeArgument.PARSER, extensionRegistry));
                        break;
                    case 24:
                        this.bitField |= 1;
                        this.flag = input.readBool();
                        break;
                    case 32:
                        this.bitField |= 2;
                        this.firstValue = input.readInt32();
                        break;
                    case 42:
                        this.firstNested = readNested(input, extensionRegistry, (this.bitField & 4) == 4, this.firstNested);
                        this.bitField |= 4;
                        break;
                    case 48:
                        this.bitField |= 16;
                        this.secondValue = input.readInt32();
                        break;
                    case 56:
                        this.bitField |= 32;
                        this.thirdValue = input.readInt32();
                        break;
                    case 64:
                        this.bitField |= 8;
                        this.firstNestedValue = input.readInt32();
                        break;
                    case 72:
                        this.bitField |= 64;
                        this.fourthValue = input.readInt32();
                        break;
                    case 82:
                        this.secondNested = readNested(input, extensionRegistry, (this.bitField & 256) == 256, this.secondNested);
                        this.bitField |= 256;
                        break;
                    case 88:
                        this.bitField |= 512;
                        this.secondNestedValue = input.readInt32();
                        break;
                    case 96:
                        this.bitField |= 128;
                        this.fifthValue = input.readInt32();
                        break;
                    case 106:
                        this.thirdNested = readNested(input, extensionRegistry, (this.bitField & 1024) == 1024, this.thirdNested);
                        this.bitField |= 1024;
                        break;
                    case 112:
                        this.bitField |= 2048;
                        this.thirdNestedValue = input.readInt32();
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
            if (ownEntries) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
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
    private static OptionsMessage readNested(CodedInputStream input, ExtensionMap extensionRegistry, boolean present,
            OptionsMessage previous) throws IOException {
        OptionsMessage nested = (OptionsMessage) input.readMessage(PARSER, extensionRegistry);
        if (!present) {
            return nested;
        }
        MessageBuilder5 builder = newBuilder(previous);
        builder.mergeFrom(nested);
        return builder.buildPartial();
    }

    public final void initFields() {
        this.entries = Collections.emptyList();
        this.flag = false;
        this.firstValue = 0;
        this.firstNested = DEFAULT_INSTANCE;
        this.firstNestedValue = 0;
        this.secondValue = 0;
        this.thirdValue = 0;
        this.fourthValue = 0;
        this.fifthValue = 0;
        this.secondNested = DEFAULT_INSTANCE;
        this.secondNestedValue = 0;
        this.thirdNested = DEFAULT_INSTANCE;
        this.thirdNestedValue = 0;
        this.sixthValue = 0;
    }

    public static MessageBuilder5 newBuilder(OptionsMessage prototype) {
        return MessageBuilder5.create().mergeFrom(prototype);
    }

    public static MessageBuilder5 toBuilder(OptionsMessage prototype) {
        return newBuilder(prototype);
    }

    public final boolean hasSecondValue() {
        return (this.bitField & 16) == 16;
    }

    @Override
    public final MessageLite2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        return MessageBuilder5.create();
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        boolean result = true;
        for (int i = 0; i < this.entries.size() && result; i++) {
            result = ((TypeArgument) this.entries.get(i)).isInitialized();
        }
        result = result && ((this.bitField & 4) != 4 || this.firstNested.isInitialized())
                && ((this.bitField & 256) != 256 || this.secondNested.isInitialized())
                && ((this.bitField & 1024) != 1024 || this.thirdNested.isInitialized())
                && extensionsAreInitialized();
        this.memoizedIsInitialized = (byte) (result ? 1 : 0);
        return result;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 4096) == 4096) {
            size += CodedOutputStream.computeInt32Size(1, this.sixthValue);
        }
        for (int i = 0; i < this.entries.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite2) this.entries.get(i));
        }
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeBoolSize(3, this.flag);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(4, this.firstValue);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(5, this.firstNested);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutputStream.computeInt32Size(6, this.secondValue);
        }
        if ((this.bitField & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(7, this.thirdValue);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(8, this.firstNestedValue);
        }
        if ((this.bitField & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(9, this.fourthValue);
        }
        if ((this.bitField & 256) == 256) {
            size += CodedOutputStream.computeMessageSize(10, this.secondNested);
        }
        if ((this.bitField & 512) == 512) {
            size += CodedOutputStream.computeInt32Size(11, this.secondNestedValue);
        }
        if ((this.bitField & 128) == 128) {
            size += CodedOutputStream.computeInt32Size(12, this.fifthValue);
        }
        if ((this.bitField & 1024) == 1024) {
            size += CodedOutputStream.computeMessageSize(13, this.thirdNested);
        }
        if ((this.bitField & 2048) == 2048) {
            size += CodedOutputStream.computeInt32Size(14, this.thirdNestedValue);
        }
        size += getUnknownSerializedSize() + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField & 4096) == 4096) {
            output.writeInt32(1, this.sixthValue);
        }
        for (int i = 0; i < this.entries.size(); i++) {
            output.writeMessage(2, (MessageLite2) this.entries.get(i));
        }
        if ((this.bitField & 1) == 1) {
            output.writeBool(3, this.flag);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(4, this.firstValue);
        }
        if ((this.bitField & 4) == 4) {
            output.writeMessage(5, this.firstNested);
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt32(6, this.secondValue);
        }
        if ((this.bitField & 32) == 32) {
            output.writeInt32(7, this.thirdValue);
        }
        if ((this.bitField & 8) == 8) {
            output.writeInt32(8, this.firstNestedValue);
        }
        if ((this.bitField & 64) == 64) {
            output.writeInt32(9, this.fourthValue);
        }
        if ((this.bitField & 256) == 256) {
            output.writeMessage(10, this.secondNested);
        }
        if ((this.bitField & 512) == 512) {
            output.writeInt32(11, this.secondNestedValue);
        }
        if ((this.bitField & 128) == 128) {
            output.writeInt32(12, this.fifthValue);
        }
        if ((this.bitField & 1024) == 1024) {
            output.writeMessage(13, this.thirdNested);
        }
        if ((this.bitField & 2048) == 2048) {
            output.writeInt32(14, this.thirdNestedValue);
        }
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }
}
