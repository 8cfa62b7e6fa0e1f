/*
 * A protocol-buffer message with eleven fields. The parsing constructor reads tagged fields, marks
 * each present non-list field with a bit in bitField0, and keeps unrecognized data as
 * unknownFields bytes. getSerializedSize and writeTo check the same bits in the same field order,
 * so a parsed message writes back what it read, followed by its unknown bytes. isInitialized and
 * getSerializedSize cache their results, so fields must not change after either has first run. The
 * repeated items are themselves ProtoMessage instances, parsed with PARSER.
 */
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends BaseMessage {
    public static final ProtoMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER = new MessageParser(7);
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached byte size; it stays -1 until getSerializedSize first runs.
     */
    public int memoizedSize;
    /**
     * Presence bits: 1 kind, 2 timestamp, 4 weight, 8 ratio, 16 index, 32 size, 64 count, 128
     * detail, 256 priority, 512 offset; items has no bit.
     */
    public int bitField0;
    public ProtoKind kind;
    public long timestamp;
    public double ratio;
    public int index;
    public int size;
    public int count;
    public ListMessage2 detail;
    public List items;
    public int priority;
    public int offset;
    public final o0o000o0 unknownFields;
    public float weight;

    static {
        // The default instance carries the initFields defaults and has no presence bits set.
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.initFields();
    }

    public ProtoMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = o0o000o0.OooOOo0;
    }

    public ProtoMessage(oO0OOoo0 input, ExtensionMap extensionRegistry) {
        int mutableBitField0 = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Defaults are set before reading, so any field absent from the input keeps its default.
        initFields();
        ChunkedByteOutput unknownFieldsOutput = new ChunkedByteOutput();
        oO000o0o unknownFieldsCodedOutput = oO000o0o.OooOO0(unknownFieldsOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                // Each tag is the field number times 8 plus the wire type. For example, 8 is field
                // 1 varint, 29 is field 3 fixed32, 33 is field 4 fixed64, and 66 is field 8
                // length-delimited. A tag of 0 ends the input.
                int tag = input.OooOOO();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // Any other tag goes to the input together with the unknown-field stream,
                        // and a false return ends the loop.
                        if (!input.OooOOo0(tag, unknownFieldsCodedOutput)) {
                            done = true;
                        }
                        break;
                    case 8: {
                        int rawValue = input.OooOO0O();
                        ProtoKind value = ProtoKind.valueOf(rawValue);
                        // An enum number with no matching ProtoKind is kept as an unknown tag and
                        // value, so it is written back out. In that case kind stays BYTE and bit 1
                        // stays unset.
                        if (value == null) {
                            unknownFieldsCodedOutput.OooOo0O(tag);
                            unknownFieldsCodedOutput.OooOo0O(rawValue);
                        } else {
                            this.bitField0 |= 1;
                            this.kind = value;
                        }
                        break;
                    }
                    case 16: {
                        this.bitField0 |= 2;
                        // Zigzag decoding in the next step maps 3 to -2 and 4 to 2, so small
                        // negative numbers stay short on the wire.
                        long n = input.OooOO0o();
                        // zigzag decoding
                        this.timestamp = (-(n & 1L)) ^ (n >>> 1);
                        break;
                    }
                    case 29:
                        this.bitField0 |= 4;
                        // The fixed32 bits are reinterpreted rather than converted, so NaN
                        // payloads survive a round trip.
                        this.weight = Float.intBitsToFloat(input.OooO());
                        break;
                    case 33:
                        this.bitField0 |= 8;
                        this.ratio = Double.longBitsToDouble(input.OooOO0());
                        break;
                    case 40:
                        this.bitField0 |= 16;
                        this.index = input.OooOO0O();
                        break;
                    case 48:
                        this.bitField0 |= 32;
                        this.size = input.OooOO0O();
                        break;
                    case 56:
                        this.bitField0 |= 64;
                        this.count = input.OooOO0O();
                        break;
                    case 66: {
                        MessageBuilder7 subBuilder = null;
                        // A repeated field 8 merges into the detail read earlier instead of
                        // replacing it, as the wire format requires for embedded messages.
                        if ((this.bitField0 & 128) == 128) {
                            ListMessage2 previousSubBuilder = this.detail;
                            MessageBuilder7 messageBuilder7 = new MessageBuilder7(0);
                            messageBuilder7.items = Collections.EMPTY_LIST;
                            messageBuilder7.mergeFrom(previousSubBuilder);
                            subBuilder = messageBuilder7;
                        }
                        this.detail = (ListMessage2) input.OooO0oO(ListMessage2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.detail);
                            this.detail = subBuilder.buildPartialList();
                        }

                        this.bitField0 |= 128;
                        break;
                    }
                    case 74:
                        // The list is created only when the first item arrives, so a message
                        // without items keeps the immutable empty default.
                        if ((mutableBitField0 & 256) != 256) {
                            this.items = new ArrayList<>();
                            mutableBitField0 |= 256;
                        }

                        this.items.add(input.OooO0oO(PARSER, extensionRegistry));
                        break;
                    case 80:
                        this.bitField0 |= 512;
                        this.offset = input.OooOO0O();
                        break;
                    case 88:
                        this.bitField0 |= 256;
                        this.priority = input.OooOO0O();
                        break;
                }
            }
        } catch (InvalidProtocolBufferException2 e) {
            // The partly filled message is attached to the exception, and sneakyThrow rethrows it
            // because the constructor declares no checked exceptions.
            e.unfinishedMessage = this;
            throw sneakyThrow(e);
        } catch (IOException e2) {
            // Other I/O failures are wrapped, so callers only ever see
            // InvalidProtocolBufferException2.
            InvalidProtocolBufferException2 invalidProtocolBufferException = new InvalidProtocolBufferException2(e2.getMessage());
            invalidProtocolBufferException.unfinishedMessage = this;
            throw sneakyThrow(invalidProtocolBufferException);
        } finally {
            // This block runs on success and on failure, so a created items list is frozen and
            // unknownFields is assigned even when parsing threw.
            if ((mutableBitField0 & 256) == 256) {
                this.items = Collections.unmodifiableList(this.items);
            }

            try {
                unknownFieldsCodedOutput.OooO();
            } catch (IOException e) {
                // a failed flush leaves the unknown fields collected so far
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
        }
    }

    public ProtoMessage(NestedBuilder builder) {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * The static initializer uses this too, so parsed messages and DEFAULT_INSTANCE start from the
     * same defaults.
     */
    public final void initFields() {
        this.kind = ProtoKind.BYTE;
        this.timestamp = 0L;
        this.weight = 0.0f;
        this.ratio = 0.0;
        this.index = 0;
        this.size = 0;
        this.count = 0;
        this.detail = ListMessage2.DEFAULT_INSTANCE;
        this.items = Collections.EMPTY_LIST;
        this.priority = 0;
        this.offset = 0;
    }

    @Override // calbetec.MessageLite2
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Only a present detail and each item are checked, recursively; scalar fields never make
        // the message uninitialized.
        if ((this.bitField0 & 128) == 128 && !this.detail.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ProtoMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override // calbetec.MessageLite2
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = (bitField0 & 1) == 1 ? 0 + oO000o0o.OooO00o(1, (kind.getNumber())) : 0;
        if ((bitField0 & 2) == 2) {
            long value = timestamp;
            // The timestamp is zigzag-encoded before sizing: -2 becomes (-1) ^ (-4) = 3, a 1-byte
            // varint, which is added to the tag size for field 2.
            total += oO000o0o.OooO0oO(value >> 63 ^ (value << 1)) + oO000o0o.OooO0oo(2);
        }

        if ((bitField0 & 4) == 4) {
            // Fixed32 and fixed64 values take exactly 4 and 8 bytes after the tag.
            total += oO000o0o.OooO0oo(3) + 4;
        }

        if ((bitField0 & 8) == 8) {
            total += oO000o0o.OooO0oo(4) + 8;
        }

        if ((bitField0 & 16) == 16) {
            total += oO000o0o.OooO0O0(5, index);
        }

        if ((bitField0 & 32) == 32) {
            total += oO000o0o.OooO0O0(6, this.size);
        }

        if ((bitField0 & 64) == 64) {
            total += oO000o0o.OooO0O0(7, count);
        }

        if ((bitField0 & 128) == 128) {
            total += oO000o0o.OooO0Oo(8, detail);
        }

        for (int i = 0; i < this.items.size(); i++) {
            total += oO000o0o.OooO0Oo(9, (MessageLite2) this.items.get(i));
        }
        // Fields 10 and 11 are added after items, in the same order writeTo emits them.
        int size2 = total;
        if ((bitField0 & 512) == 512) {
            size2 += oO000o0o.OooO0O0(10, offset);
        }

        if ((bitField0 & 256) == 256) {
            size2 += oO000o0o.OooO0O0(11, priority);
        }

        // The unknown bytes are counted unchanged because writeTo copies them as they are.
        int totalSize = size2 + unknownFields.size();
        memoizedSize = totalSize;
        return totalSize;
    }

    @Override // calbetec.MessageLite2
    public final MessageBuilder9 newBuilderForType() {
        return NestedBuilder.create();
    }

    @Override // calbetec.MessageLite2
    public final MessageBuilder9 toBuilder() {
        // toBuilder copies this message into a fresh builder through mergeFrom, while
        // newBuilderForType returns an empty builder.
        NestedBuilder builder = NestedBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override // calbetec.MessageLite2
    public final void writeTo(oO000o0o output) {
        // This call fills memoizedSize before any bytes are written.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.OooOO0o(1, kind.getNumber());
        }

        if ((bitField0 & 2) == 2) {
            long value = timestamp;
            // The tag is written as field 2 with wire type 0 (varint), followed by the zigzagged
            // value.
            output.OooOo(2, 0);
            output.OooOo0o(value >> 63 ^ (value << 1));
        }

        if ((bitField0 & 4) == 4) {
            float value = weight;
            // Wire type 5 is fixed32, and ratio below uses wire type 1, fixed64. Raw bits are
            // written, so decoded values match bit for bit.
            output.OooOo(3, 5);
            output.OooOo00(Float.floatToRawIntBits(value));
        }

        if ((bitField0 & 8) == 8) {
            double value = ratio;
            output.OooOo(4, 1);
            output.OooOo0(Double.doubleToRawLongBits(value));
        }

        if ((bitField0 & 16) == 16) {
            output.OooOOO0(5, index);
        }

        if ((bitField0 & 32) == 32) {
            output.OooOOO0(6, size);
        }

        if ((bitField0 & 64) == 64) {
            output.OooOOO0(7, count);
        }

        if ((bitField0 & 128) == 128) {
            output.OooOOOO(8, detail);
        }

        for (int i = 0; i < this.items.size(); i++) {
            output.OooOOOO(9, (MessageLite2) this.items.get(i));
        }

        if ((bitField0 & 512) == 512) {
            output.OooOOO0(10, offset);
        }

        if ((bitField0 & 256) == 256) {
            output.OooOOO0(11, priority);
        }

        // Unknown fields are written last, after every known field.
        output.OooOOo(this.unknownFields);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
