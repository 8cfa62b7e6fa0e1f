// Stands for kotlin metadata's ProtoBuf.Function (old-style protobuf-lite), which the tree holds only as its builder
// copy (ConfigMessageBuilder): the message with the builder's field names. Fields: 9 flags (firstValue), 1 old flags
// (secondValue), 2 name (thirdValue, required), 3 return type (firstMessage), 7 its id (fourthValue), 4 type
// parameters (firstList), 5 receiver type (secondMessage), 8 its id (fifthValue), 10 context receiver types
// (secondList), 11 their ids (thirdList, packed), 6 value parameters (fourthList), 30 type table (thirdMessage), 31
// version requirements (fifthList), 32 contract (sixthMessage); the rest are extensions, kept with the unknown fields
// (see ExtendableProtoMessage).
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigMessage extends ExtendableProtoMessage {
    public static final ConfigMessage defaultInstance;
    public static final MessageParser PARSER = new MessageParser(14);
    public static final MessageParser parser = PARSER;
    /**
     * Presence bits: 1 firstValue, 2 secondValue, 4 thirdValue, 8 firstMessage, 16 fourthValue, 32 secondMessage,
     * 64 fifthValue, 128 thirdMessage, 256 sixthMessage.
     */
    public int bitField;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public OptionsMessage firstMessage;
    public OptionsMessage secondMessage;
    public BoolMessage thirdMessage;
    public MessageList sixthMessage;
    public List firstList;
    public List secondList;
    public List thirdList;
    public List fourthList;
    public List fifthList;
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public int thirdListSize = -1;

    static {
        ConfigMessage message = new ConfigMessage();
        defaultInstance = message;
        message.initFields();
    }

    public ConfigMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ConfigMessage(ConfigMessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ConfigMessage(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        initFields();
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        // lists this parse has made its own: 1 first … 16 fifth
        int ownLists = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField |= 2;
                        this.secondValue = input.readInt32();
                        break;
                    case 16:
                        this.bitField |= 4;
                        this.thirdValue = input.readInt32();
                        break;
                    case 26:
                        this.firstMessage = readType(input, extensionRegistry, (this.bitField & 8) == 8, this.firstMessage);
                        this.bitField |= 8;
                        break;
                    case 34:
                        if ((ownLists & 1) == 0) {
                            this.firstList = new ArrayList();
                            ownLists |= 1;
                        }
                        this.firstList.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                        break;
                    case 42:
                        this.secondMessage = readType(input, extensionRegistry, (this.bitField & 32) == 32, this.secondMessage);
                        this.bitField |= 32;
                        break;
                    case 50:
                        if ((ownLists & 8) == 0) {
                            this.fourthList = new ArrayList();
                            ownLists |= 8;
                        }
                        this.fourthList.add(input.readMessage(RecordMessage.PARSER, extensionRegistry));
                        break;
                    case 56:
                        this.bitField |= 16;
                        this.fourthValue = input.readInt32();
                        break;
                    case 64:
                        this.bitField |= 64;
                        this.fifthValue = input.readInt32();
                        break;
                    case 72:
                        this.bitField |= 1;
                        this.firstValue = input.readInt32();
                        break;
                    case 82:
                        if ((ownLists & 2) == 0) {
                            this.secondList = new ArrayList();
                            ownLists |= 2;
                        }
                        this.secondList.add(input.readMessage(OptionsMessage.PARSER, extensionRegistry));
                        break;
                    // Unlike the generated ProtoBuf.Function parser, this list and the field 31
                    // one are made even when a packed run is empty, though they stay empty.
                    case 88:
                    case 90:
                        if ((ownLists & 4) == 0) {
                            this.thirdList = new ArrayList();
                            ownLists |= 4;
                        }
                        readInts(input, tag == 90, this.thirdList);
                        break;
                    case 242: {
                        BoolMessage table = (BoolMessage) input.readMessage(BoolMessage.PARSER, extensionRegistry);
                        if ((this.bitField & 128) == 128) {
                            MessageBuilder7 builder = (MessageBuilder7) this.thirdMessage.toBuilder();
                            builder.mergeFrom(table);
                            table = builder.buildPartialBool();
                        }
                        this.thirdMessage = table;
                        this.bitField |= 128;
                        break;
                    }
                    case 248:
                    case 250:
                        if ((ownLists & 16) == 0) {
                            this.fifthList = new ArrayList();
                            ownLists |= 16;
                        }
                        readInts(input, tag == 250, this.fifthList);
                        break;
                    case 258: {
                        MessageList contract = (MessageList) input.readMessage(MessageList.parser, extensionRegistry);
                        if ((this.bitField & 256) == 256) {
                            MessageListBuilder builder = new MessageListBuilder(0);
                            builder.entries = Collections.emptyList();
                            builder.mergeFrom(this.sixthMessage);
                            builder.mergeFrom(contract);
                            contract = (MessageList) builder.build();
                        }
                        this.sixthMessage = contract;
                        this.bitField |= 256;
                        break;
                    }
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
            if ((ownLists & 1) != 0) {
                this.firstList = Collections.unmodifiableList(this.firstList);
            }
            if ((ownLists & 2) != 0) {
                this.secondList = Collections.unmodifiableList(this.secondList);
            }
            if ((ownLists & 4) != 0) {
                this.thirdList = Collections.unmodifiableList(this.thirdList);
            }
            if ((ownLists & 8) != 0) {
                this.fourthList = Collections.unmodifiableList(this.fourthList);
            }
            if ((ownLists & 16) != 0) {
                this.fifthList = Collections.unmodifiableList(this.fifthList);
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

    /** One int32, or a packed run of them up to its length. */
    private static void readInts(CodedInputStream input, boolean packed, List values) throws IOException {
        if (!packed) {
            values.add(input.readInt32());
            return;
        }
        int oldLimit = input.pushLimit(input.readInt32());
        while (input.getBytesUntilLimit() > 0) {
            values.add(input.readInt32());
        }
        input.popLimit(oldLimit);
    }

    /** A nested type; one that repeats is merged into the earlier one. */
    private static OptionsMessage readType(CodedInputStream input, ExtensionMap extensionRegistry, boolean present,
            OptionsMessage previous) throws IOException {
        OptionsMessage type = (OptionsMessage) input.readMessage(OptionsMessage.PARSER, extensionRegistry);
        return present ? OptionsMessage.newBuilder(previous).mergeFrom(type).buildPartial() : type;
    }

    public final void initFields() {
        this.firstValue = 6;
        this.secondValue = 6;
        this.firstMessage = OptionsMessage.DEFAULT_INSTANCE;
        this.secondMessage = OptionsMessage.DEFAULT_INSTANCE;
        this.thirdMessage = BoolMessage.DEFAULT_INSTANCE;
        this.sixthMessage = MessageList.defaultInstance;
        List empty = Collections.emptyList();
        this.firstList = empty;
        this.secondList = empty;
        this.thirdList = empty;
        this.fourthList = empty;
        this.fifthList = empty;
    }

    @Override
    public final MessageLite2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        return ConfigMessageBuilder.newBuilder();
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        ConfigMessageBuilder builder = ConfigMessageBuilder.newBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == -1) {
            boolean initialized = (this.bitField & 4) == 4
                    && ((this.bitField & 8) != 8 || this.firstMessage.isInitialized())
                    && ExpressionMessage.allInitialized(this.firstList)
                    && ((this.bitField & 32) != 32 || this.secondMessage.isInitialized())
                    && ExpressionMessage.allInitialized(this.secondList)
                    && ExpressionMessage.allInitialized(this.fourthList)
                    && ((this.bitField & 128) != 128 || this.thirdMessage.isInitialized())
                    && ((this.bitField & 256) != 256 || this.sixthMessage.isInitialized())
                    && extensionsAreInitialized();
            this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        }
        return this.memoizedIsInitialized == 1;
    }

    private static int messagesSize(int field, List messages) {
        int size = 0;
        for (int i = 0; i < messages.size(); i++) {
            size += CodedOutputStream.computeMessageSize(field, (MessageLite2) messages.get(i));
        }
        return size;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize != -1) {
            return this.memoizedSize;
        }
        int size = 0;
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(1, this.secondValue);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(2, this.thirdValue);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(3, this.firstMessage);
        }
        size += messagesSize(4, this.firstList);
        if ((this.bitField & 32) == 32) {
            size += CodedOutputStream.computeMessageSize(5, this.secondMessage);
        }
        size += messagesSize(6, this.fourthList);
        if ((this.bitField & 16) == 16) {
            size += CodedOutputStream.computeInt32Size(7, this.fourthValue);
        }
        if ((this.bitField & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(8, this.fifthValue);
        }
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(9, this.firstValue);
        }
        size += messagesSize(10, this.secondList);
        int idsSize = 0;
        for (int i = 0; i < this.thirdList.size(); i++) {
            idsSize += CodedOutputStream.computeInt32SizeNoTag((Integer) this.thirdList.get(i));
        }
        this.thirdListSize = idsSize;
        if (idsSize > 0) {
            // packed: one tag and the length before the values
            size += 1 + CodedOutputStream.computeRawVarint32Size(idsSize) + idsSize;
        }
        if ((this.bitField & 128) == 128) {
            size += CodedOutputStream.computeMessageSize(30, this.thirdMessage);
        }
        for (int i = 0; i < this.fifthList.size(); i++) {
            // tag 248 takes two bytes
            size += 2 + CodedOutputStream.computeInt32SizeNoTag((Integer) this.fifthList.get(i));
        }
        if ((this.bitField & 256) == 256) {
            size += CodedOutputStream.computeMessageSize(32, this.sixthMessage);
        }
        this.memoizedSize = size + getUnknownSerializedSize() + this.unknownFields.size();
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField & 2) == 2) {
            output.writeInt32(1, this.secondValue);
        }
        if ((this.bitField & 4) == 4) {
            output.writeInt32(2, this.thirdValue);
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(3, this.firstMessage);
        }
        for (int i = 0; i < this.firstList.size(); i++) {
            output.writeMessage(4, (MessageLite2) this.firstList.get(i));
        }
        if ((this.bitField & 32) == 32) {
            output.writeMessage(5, this.secondMessage);
        }
        for (int i = 0; i < this.fourthList.size(); i++) {
            output.writeMessage(6, (MessageLite2) this.fourthList.get(i));
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt32(7, this.fourthValue);
        }
        if ((this.bitField & 64) == 64) {
            output.writeInt32(8, this.fifthValue);
        }
        if ((this.bitField & 1) == 1) {
            output.writeInt32(9, this.firstValue);
        }
        for (int i = 0; i < this.secondList.size(); i++) {
            output.writeMessage(10, (MessageLite2) this.secondList.get(i));
        }
        if (this.thirdListSize > 0) {
            output.writeTag(11, 2);
            output.writeRawVarint32(this.thirdListSize);
            for (int i = 0; i < this.thirdList.size(); i++) {
                output.writeInt32NoTag((Integer) this.thirdList.get(i));
            }
        }
        if ((this.bitField & 128) == 128) {
            output.writeMessage(30, this.thirdMessage);
        }
        for (int i = 0; i < this.fifthList.size(); i++) {
            output.writeInt32(31, (Integer) this.fifthList.get(i));
        }
        if ((this.bitField & 256) == 256) {
            output.writeMessage(32, this.sixthMessage);
        }
        extensionWriter.writeUntil(19000, output);
        output.writeRawBytes(this.unknownFields);
    }
}
