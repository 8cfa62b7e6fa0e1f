// Stands for kotlin metadata's ProtoBuf.Property (old-style protobuf-lite), which the tree holds only as its builder
// copy (MessageBuilder): the message with the builder's field names. Fields: 11 flags (intFieldA), 1 old flags
// (intFieldC), 2 name (intFieldB, required), 3 return type (optionsA), 9 its id (intFieldD), 4 type parameters
// (listA, TypeParameter's copy ItemMessage), 5 receiver type (optionsB), 10 its id (intFieldE), 12 context receiver
// types (listB), 13 their ids (listC, packed), 6 setter value parameter (recordField, ValueParameter's copy
// RecordMessage), 7 getter flags (intFieldF), 8 setter flags (intFieldG), 31 version requirements (listD); the rest are
// extensions, kept with the unknown fields (see ExtendableProtoMessage).
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Message extends ExtendableProtoMessage {
    public static final Message DEFAULT_INSTANCE;
    public static final MessageParser PARSER = new MessageParser(17);
    /**
     * Presence bits: 1 intFieldA, 2 intFieldC, 4 intFieldB, 8 optionsA, 16 intFieldD, 32 optionsB, 64 intFieldE, 128
     * recordField, 256 intFieldF, 512 intFieldG.
     */
    public int bitField;
    public int intFieldA;
    public int intFieldB;
    public int intFieldC;
    public int intFieldD;
    public int intFieldE;
    public int intFieldF;
    public int intFieldG;
    public OptionsMessage optionsA;
    public OptionsMessage optionsB;
    public RecordMessage recordField;
    public List listA;
    public List listB;
    public List listC;
    public List listD;
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public int listCSize = -1;

    static {
        Message message = new Message();
        DEFAULT_INSTANCE = message;
        message.initFields();
    }

    public Message() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public Message(MessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public Message(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        initFields();
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        // lists this parse has made its own: 1 listA, 2 listB, 4 listC, 8 listD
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
                        this.intFieldC = input.readInt32();
                        break;
                    case 16:
                        this.bitField |= 4;
                        this.intFieldB = input.readInt32();
                        break;
                    case 26:
                        this.optionsA = readType(input, extensionRegistry, (this.bitField & 8) == 8, this.optionsA);
                        this.bitField |= 8;
                        break;
                    case 34:
                        if ((ownLists & 1) == 0) {
                            this.listA = new ArrayList();
                            ownLists |= 1;
                        }
                        this.listA.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                        break;
                    case 42:
                        this.optionsB = readType(input, extensionRegistry, (this.bitField & 32) == 32, this.optionsB);
                        this.bitField |= 32;
                        break;
                    case 50: {
                        RecordMessage parameter = (RecordMessage) input.readMessage(RecordMessage.PARSER, extensionRegistry);
                        if ((this.bitField & 128) == 128) {
                            RecordBuilder builder = (RecordBuilder) this.recordField.toBuilder();
                            builder.mergeFrom(parameter);
                            parameter = builder.buildPartial();
                        }
                        this.recordField = parameter;
                        this.bitField |= 128;
                        break;
                    }
                    case 56:
                        this.bitField |= 256;
                        this.intFieldF = input.readInt32();
                        break;
                    case 64:
                        this.bitField |= 512;
                        this.intFieldG = input.readInt32();
                        break;
                    case 72:
                        this.bitField |= 16;
                        this.intFieldD = input.readInt32();
                        break;
                    case 80:
                        this.bitField |= 64;
                        this.intFieldE = input.readInt32();
                        break;
                    case 88:
                        this.bitField |= 1;
                        this.intFieldA = input.readInt32();
                        break;
                    case 98:
                        if ((ownLists & 2) == 0) {
                            this.listB = new ArrayList();
                            ownLists |= 2;
                        }
                        this.listB.add(input.readMessage(OptionsMessage.PARSER, extensionRegistry));
                        break;
                    case 104:
                    case 106:
                        // A packed run of length zero still gives this message its own empty list
                        // here; generated protobuf code makes the list only when bytes remain.
                        if ((ownLists & 4) == 0) {
                            this.listC = new ArrayList();
                            ownLists |= 4;
                        }
                        readInts(input, tag == 106, this.listC);
                        break;
                    case 248:
                    case 250:
                        if ((ownLists & 8) == 0) {
                            this.listD = new ArrayList();
                            ownLists |= 8;
                        }
                        readInts(input, tag == 250, this.listD);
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
            if ((ownLists & 1) != 0) {
                this.listA = Collections.unmodifiableList(this.listA);
            }
            if ((ownLists & 2) != 0) {
                this.listB = Collections.unmodifiableList(this.listB);
            }
            if ((ownLists & 4) != 0) {
                this.listC = Collections.unmodifiableList(this.listC);
            }
            if ((ownLists & 8) != 0) {
                this.listD = Collections.unmodifiableList(this.listD);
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
        this.intFieldA = 518;
        this.intFieldC = 2054;
        this.optionsA = OptionsMessage.DEFAULT_INSTANCE;
        this.optionsB = OptionsMessage.DEFAULT_INSTANCE;
        this.recordField = RecordMessage.DEFAULT_INSTANCE;
        List empty = Collections.emptyList();
        this.listA = empty;
        this.listB = empty;
        this.listC = empty;
        this.listD = empty;
    }

    @Override
    public final MessageLite2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        return MessageBuilder.create();
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        MessageBuilder builder = MessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == -1) {
            boolean initialized = (this.bitField & 4) == 4
                    && ((this.bitField & 8) != 8 || this.optionsA.isInitialized())
                    && allInitialized(this.listA)
                    && ((this.bitField & 32) != 32 || this.optionsB.isInitialized())
                    && allInitialized(this.listB)
                    && ((this.bitField & 128) != 128 || this.recordField.isInitialized())
                    && extensionsAreInitialized();
            this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        }
        return this.memoizedIsInitialized == 1;
    }

    private static boolean allInitialized(List messages) {
        for (int i = 0; i < messages.size(); i++) {
            if (!((MessageLite2) messages.get(i)).isInitialized()) {
                return false;
            }
        }
        return true;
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
            size += CodedOutputStream.computeInt32Size(1, this.intFieldC);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(2, this.intFieldB);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(3, this.optionsA);
        }
        size += messagesSize(4, this.listA);
        if ((this.bitField & 32) == 32) {
            size += CodedOutputStream.computeMessageSize(5, this.optionsB);
        }
        if ((this.bitField & 128) == 128) {
            size += CodedOutputStream.computeMessageSize(6, this.recordField);
        }
        if ((this.bitField & 256) == 256) {
            size += CodedOutputStream.computeInt32Size(7, this.intFieldF);
        }
        if ((this.bitField & 512) == 512) {
            size += CodedOutputStream.computeInt32Size(8, this.intFieldG);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutputStream.computeInt32Size(9, this.intFieldD);
        }
        if ((this.bitField & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(10, this.intFieldE);
        }
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(11, this.intFieldA);
        }
        size += messagesSize(12, this.listB);
        int idsSize = 0;
        for (int i = 0; i < this.listC.size(); i++) {
            idsSize += CodedOutputStream.computeInt32SizeNoTag((Integer) this.listC.get(i));
        }
        this.listCSize = idsSize;
        if (idsSize > 0) {
            // packed: one tag and the length before the values
            size += 1 + CodedOutputStream.computeRawVarint32Size(idsSize) + idsSize;
        }
        for (int i = 0; i < this.listD.size(); i++) {
            // tag 248 takes two bytes
            size += 2 + CodedOutputStream.computeInt32SizeNoTag((Integer) this.listD.get(i));
        }
        this.memoizedSize = size + getUnknownSerializedSize() + this.unknownFields.size();
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField & 2) == 2) {
            output.writeInt32(1, this.intFieldC);
        }
        if ((this.bitField & 4) == 4) {
            output.writeInt32(2, this.intFieldB);
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(3, this.optionsA);
        }
        for (int i = 0; i < this.listA.size(); i++) {
            output.writeMessage(4, (MessageLite2) this.listA.get(i));
        }
        if ((this.bitField & 32) == 32) {
            output.writeMessage(5, this.optionsB);
        }
        if ((this.bitField & 128) == 128) {
            output.writeMessage(6, this.recordField);
        }
        if ((this.bitField & 256) == 256) {
            output.writeInt32(7, this.intFieldF);
        }
        if ((this.bitField & 512) == 512) {
            output.writeInt32(8, this.intFieldG);
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt32(9, this.intFieldD);
        }
        if ((this.bitField & 64) == 64) {
            output.writeInt32(10, this.intFieldE);
        }
        if ((this.bitField & 1) == 1) {
            output.writeInt32(11, this.intFieldA);
        }
        for (int i = 0; i < this.listB.size(); i++) {
            output.writeMessage(12, (MessageLite2) this.listB.get(i));
        }
        if (this.listCSize > 0) {
            output.writeTag(13, 2);
            output.writeRawVarint32(this.listCSize);
            for (int i = 0; i < this.listC.size(); i++) {
                output.writeInt32NoTag((Integer) this.listC.get(i));
            }
        }
        for (int i = 0; i < this.listD.size(); i++) {
            output.writeInt32(31, (Integer) this.listD.get(i));
        }
        extensionWriter.writeUntil(19000, output);
        output.writeRawBytes(this.unknownFields);
    }
}
