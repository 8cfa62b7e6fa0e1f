/*
 * Protocol buffer message with hand-written parsing and writing. It has int32 fields 1, 2, 5 and
 * 7, embedded OptionsMessage fields 4 and 6, repeated message fields 3 (ItemMessage) and 8
 * (ListMessage2), a repeated int32 field 31, and extensions. bitField0 tracks which singular
 * fields are present, and isInitialized, getSerializedSize and writeTo all consult it. The stream
 * constructor fills the fields from a CodedInputStream, collecting repeated values in mutable
 * lists and freezing them when parsing ends or fails. Builder-made instances and the static
 * default are the other two ways to create one. isInitialized and getSerializedSize cache their
 * answers, so later field changes are not reflected in them.
 */
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoPayloadMessage extends ExtendableProtoMessage {
    /**
     * Shared empty message returned by getDefaultInstanceForType. The static block sets fieldOne
     * to 6 and every other field to zero, the shared empty list or the OptionsMessage default.
     */
    public static final ProtoPayloadMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER = new MessageParser(23);
    /**
     * Presence bits: 1 for field one, 2 for field two, 4 for message four, 8 for field five, 16
     * for message six and 32 for field seven. Repeated fields have no bit here.
     */
    public int bitField0;
    public int fieldFive;
    public int fieldOne;
    public int fieldSeven;
    public int fieldTwo;
    public List listEight;
    public List listThirtyOne;
    public List listThree;
    public OptionsMessage messageFour;
    public OptionsMessage messageSix;
    /**
     * -1 until isInitialized first runs, then 1 for true or 0 for false.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count.
     */
    public int memoizedSize;
    public final UnknownFieldSet unknownFields;

    public ProtoPayloadMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        return MessageBuilder6.create();
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        MessageBuilder6 builder = MessageBuilder6.create();
        builder.mergeFrom(this);
        return builder;
    }

    static {
        ProtoPayloadMessage protoPayloadMessage = new ProtoPayloadMessage();
        DEFAULT_INSTANCE = protoPayloadMessage;
        protoPayloadMessage.fieldOne = 6;
        protoPayloadMessage.fieldTwo = 0;
        List list = Collections.EMPTY_LIST;
        protoPayloadMessage.listThree = list;
        OptionsMessage defaultMessage = OptionsMessage.DEFAULT_INSTANCE;
        protoPayloadMessage.messageFour = defaultMessage;
        protoPayloadMessage.fieldFive = 0;
        protoPayloadMessage.messageSix = defaultMessage;
        protoPayloadMessage.fieldSeven = 0;
        protoPayloadMessage.listEight = list;
        protoPayloadMessage.listThirtyOne = list;
    }

    @Override
    public final MessageLite2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builder-made instances take their unknown fields from the builder and start with both caches
     * unset.
     */
    public ProtoPayloadMessage(MessageBuilder6 messageBuilder6) {
        super(messageBuilder6);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = messageBuilder6.unknownFields;
    }

    /**
     * Parses until readTag returns 0 or the unknown-field handler returns false. Each tag is the
     * field number shifted left by 3 plus the wire type; for example, 26 = 3<<3 | 2 is the
     * length-delimited field 3. Defaults are assigned first so that fields absent from the stream
     * match DEFAULT_INSTANCE.
     */
    public ProtoPayloadMessage(CodedInputStream codedInputStream, ExtensionMap extensionMap) throws InvalidProtocolBufferException2 {
        MessageBuilder5 builder;
        MessageBuilder5 builder2;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.fieldOne = 6;
        this.fieldTwo = 0;
        List list = Collections.EMPTY_LIST;
        this.listThree = list;
        OptionsMessage defaultMessage = OptionsMessage.DEFAULT_INSTANCE;
        this.messageFour = defaultMessage;
        this.fieldFive = 0;
        this.messageSix = defaultMessage;
        this.fieldSeven = 0;
        this.listEight = list;
        this.listThirtyOne = list;
        ChunkedByteOutput chunkedByteOutput = new ChunkedByteOutput();
        // Unrecognized fields are copied into this buffer, whose bytes become unknownFields once
        // parsing stops.
        CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(chunkedByteOutput, 1);
        boolean done = false;
        // Bits of the repeated fields that were replaced by mutable lists while parsing.
        int mutableBitField = 0;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Singular scalars: a repeated tag overwrites the earlier value, and the
                        // bit records presence.
                        case 8:
                            this.bitField0 |= 1;
                            this.fieldOne = codedInputStream.readInt32();
                            break;
                        case 16:
                            this.bitField0 |= 2;
                            this.fieldTwo = codedInputStream.readInt32();
                            break;
                        case 26:
                            // The list starts as the shared immutable empty list, so a fresh
                            // ArrayList is made only on the first element.
                            if ((mutableBitField & 4) != 4) {
                                this.listThree = new ArrayList();
                                mutableBitField |= 4;
                            }
                            this.listThree.add(codedInputStream.readMessage(ItemMessage.PARSER, extensionMap));
                            break;
                        case 34:
                            // A second occurrence of field 4 is merged into the first through a
                            // builder rather than replacing it. Field 6 below is handled the same
                            // way.
                            if ((this.bitField0 & 4) == 4) {
                                builder = OptionsMessage.newBuilder(this.messageFour);
                            } else {
                                builder = null;
                            }
                            OptionsMessage innerMessage = (OptionsMessage) codedInputStream.readMessage(OptionsMessage.PARSER, extensionMap);
                            this.messageFour = innerMessage;
                            if (builder != null) {
                                builder.mergeFrom(innerMessage);
                                this.messageFour = builder.buildPartial();
                            }
                            this.bitField0 |= 4;
                            break;
                        case 40:
                            this.bitField0 |= 8;
                            this.fieldFive = codedInputStream.readInt32();
                            break;
                        case 50:
                            if ((this.bitField0 & 16) == 16) {
                                builder2 = OptionsMessage.newBuilder(this.messageSix);
                            } else {
                                builder2 = null;
                            }
                            OptionsMessage innerMessage2 = (OptionsMessage) codedInputStream.readMessage(OptionsMessage.PARSER, extensionMap);
                            this.messageSix = innerMessage2;
                            if (builder2 != null) {
                                builder2.mergeFrom(innerMessage2);
                                this.messageSix = builder2.buildPartial();
                            }
                            this.bitField0 |= 16;
                            break;
                        case 56:
                            this.bitField0 |= 32;
                            this.fieldSeven = codedInputStream.readInt32();
                            break;
                        case 66:
                            if ((mutableBitField & 128) != 128) {
                                this.listEight = new ArrayList();
                                mutableBitField |= 128;
                            }
                            this.listEight.add(codedInputStream.readMessage(ListMessage2.PARSER, extensionMap));
                            break;
                        // Tag 248 = 31<<3 | 0 carries one unpacked varint per occurrence.
                        case 248:
                            if ((mutableBitField & 256) != 256) {
                                this.listThirtyOne = new ArrayList();
                                mutableBitField |= 256;
                            }
                            this.listThirtyOne.add(Integer.valueOf(codedInputStream.readInt32()));
                            break;
                        case 250:
                            // Packed encoding of the repeated field 31.
                            int oldLimit = codedInputStream.pushLimit(codedInputStream.readInt32());
                            int i2 = mutableBitField;
                            if ((mutableBitField & 256) != 256 && codedInputStream.getBytesUntilLimit() > 0) {
                                this.listThirtyOne = new ArrayList();
                                i2 = mutableBitField | 256;
                            }
                            mutableBitField = i2;
                            while (codedInputStream.getBytesUntilLimit() > 0) {
                                this.listThirtyOne.add(Integer.valueOf(codedInputStream.readInt32()));
                            }
                            codedInputStream.popLimit(oldLimit);
                            break;
                        default:
                            // A false result ends parsing.
                            if (!parseUnknownField(codedInputStream, unknownFieldsOutput, extensionMap, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException2 e) {
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidProtocolBufferException2 invalidProtocolBufferException2 = new InvalidProtocolBufferException2(e2.getMessage());
                    invalidProtocolBufferException2.unfinishedMessage = this;
                    throw invalidProtocolBufferException2;
                }
            } catch (Throwable th) {
                // On failure, the lists are frozen and the unknown fields captured just as on the
                // normal path, and only then is the error rethrown.
                if ((mutableBitField & 4) == 4) {
                    this.listThree = Collections.unmodifiableList(this.listThree);
                }
                if ((mutableBitField & 128) == 128) {
                    this.listEight = Collections.unmodifiableList(this.listEight);
                }
                if ((mutableBitField & 256) == 256) {
                    this.listThirtyOne = Collections.unmodifiableList(this.listThirtyOne);
                }
                try {
                    // Flush errors are swallowed; finally still stores whatever bytes reached the
                    // buffer.
                    unknownFieldsOutput.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = chunkedByteOutput.toByteString();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Only lists created during parsing are wrapped; fields never seen keep the shared empty
        // list.
        if ((mutableBitField & 4) == 4) {
            this.listThree = Collections.unmodifiableList(this.listThree);
        }
        if ((mutableBitField & 128) == 128) {
            this.listEight = Collections.unmodifiableList(this.listEight);
        }
        if ((mutableBitField & 256) == 256) {
            this.listThirtyOne = Collections.unmodifiableList(this.listThirtyOne);
        }
        try {
            unknownFieldsOutput.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = chunkedByteOutput.toByteString();
        }
        makeExtensionsImmutable();
    }

    @Override
    public final boolean isInitialized() {
        // Once cached, the answer is returned without rechecking nested messages.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Field two is required: without its bit, the message is uninitialized whatever else it
        // holds. After that, each item of fields 3 and 8, fields 4 and 6 when present, and the
        // extensions must all report initialized.
        if ((this.bitField0 & 2) == 2) {
            for (int i = 0; i < this.listThree.size(); i++) {
                if (!((ItemMessage) this.listThree.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            if ((this.bitField0 & 4) == 4 && !this.messageFour.isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if ((this.bitField0 & 16) == 16 && !this.messageSix.isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                for (int i2 = 0; i2 < this.listEight.size(); i2++) {
                    if (!((ListMessage2) this.listEight.get(i2)).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                if (!extensionsAreInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final int getSerializedSize() {
        int size;
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeInt32Size(1, this.fieldOne) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.fieldTwo);
        }
        // Repeated message fields have no presence bit; an empty list adds nothing.
        for (int i3 = 0; i3 < this.listThree.size(); i3++) {
            size += CodedOutputStream.computeMessageSize(3, (MessageLite2) this.listThree.get(i3));
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(4, this.messageFour);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(5, this.fieldFive);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeMessageSize(6, this.messageSix);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(7, this.fieldSeven);
        }
        for (int i4 = 0; i4 < this.listEight.size(); i4++) {
            size += CodedOutputStream.computeMessageSize(8, (MessageLite2) this.listEight.get(i4));
        }
        // Field 31 is sized as unpacked. Only value bytes are counted here; each tag costs 2
        // bytes, because 248 exceeds 127 and so needs a two-byte varint.
        for (int i5 = 0; i5 < this.listThirtyOne.size(); i5++) {
            i2 += CodedOutputStream.computeInt32SizeNoTag(((Integer) this.listThirtyOne.get(i5)).intValue());
        }
        // Example: values 1 and 300 in field 31 cost 1 + 2 value bytes plus 2 × 2 tag bytes, 7 in
        // all. unknownFields.size() and getUnknownSerializedSize() are added to that total.
        int totalSize = this.unknownFields.size() + getUnknownSerializedSize() + (this.listThirtyOne.size() * 2) + size + i2;
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Called so that memoizedSize is filled before anything is written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        // Fields are written in ascending number order: singular ones only when their bit is set,
        // lists once per element.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeInt32(1, this.fieldOne);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeInt32(2, this.fieldTwo);
        }
        for (int i = 0; i < this.listThree.size(); i++) {
            codedOutputStream.writeMessage(3, (MessageLite2) this.listThree.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeMessage(4, this.messageFour);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeInt32(5, this.fieldFive);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeMessage(6, this.messageSix);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.writeInt32(7, this.fieldSeven);
        }
        for (int i2 = 0; i2 < this.listEight.size(); i2++) {
            codedOutputStream.writeMessage(8, (MessageLite2) this.listEight.get(i2));
        }
        for (int i3 = 0; i3 < this.listThirtyOne.size(); i3++) {
            // Written unpacked, one tag per value, matching the size counted in getSerializedSize.
            codedOutputStream.writeInt32(31, ((Integer) this.listThirtyOne.get(i3)).intValue());
        }
        // Extensions follow the regular fields through the writer with a bound of 200, and the raw
        // unknown-field bytes come last.
        extensionWriter.writeUntil(200, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }
}
