// Stands for kotlin metadata's JvmProtoBuf.StringTableTypes (old-style protobuf-lite), which the tree holds only as its
// builder copy (MessageBuilder8): the message with the builder's field names. Fields: 1 records (items, StringRecord),
// 5 local names (extras, packed).
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableMessage extends BaseMessage {
    public static final ImmutableMessage DEFAULT_INSTANCE = new ImmutableMessage();
    public static final MessageParser PARSER = new MessageParser(32);
    public List items = Collections.emptyList();
    public List extras = Collections.emptyList();
    public final UnknownFieldSet unknownFields;
    public int memoizedSize = -1;

    public ImmutableMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ImmutableMessage(MessageBuilder8 builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ImmutableMessage(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        boolean ownItems = false;
        boolean ownExtras = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    if (!ownItems) {
                        this.items = new ArrayList();
                        ownItems = true;
                    }
                    this.items.add(input.readMessage(StringRecord.PARSER, extensionRegistry));
                } else if (tag == 40 || tag == 42) {
                    if (!ownExtras) {
                        this.extras = new ArrayList();
                        ownExtras = true;
                    }
                    readInts(input, tag == 42, this.extras);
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
            if (ownItems) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if (ownExtras) {
                this.extras = Collections.unmodifiableList(this.extras);
            }
            try {
                unknownOutput.flush();
            } catch (IOException ignored) {
                // what reached the buffer is kept
            } finally {
                this.unknownFields = unknownBytes.toByteString();
            }
        }
    }

    /** One int32, or a packed run of them up to its length. */
    static void readInts(CodedInputStream input, boolean packed, List values) throws IOException {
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

    private static int valuesSize(List values) {
        int size = 0;
        for (int i = 0; i < values.size(); i++) {
            size += CodedOutputStream.computeInt32SizeNoTag((Integer) values.get(i));
        }
        return size;
    }

    /** A packed int32 field: one tag, the length and the values; nothing when empty. */
    static int packedSize(List values) {
        int size = valuesSize(values);
        return size == 0 ? 0 : 1 + CodedOutputStream.computeRawVarint32Size(size) + size;
    }

    static void writePacked(CodedOutputStream output, int field, List values) {
        int size = valuesSize(values);
        if (size > 0) {
            output.writeTag(field, 2);
            output.writeRawVarint32(size);
            for (int i = 0; i < values.size(); i++) {
                output.writeInt32NoTag((Integer) values.get(i));
            }
        }
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        MessageBuilder8 builder = new MessageBuilder8();
        builder.items = Collections.emptyList();
        builder.extras = Collections.emptyList();
        return builder;
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        MessageBuilder8 builder = (MessageBuilder8) newBuilderForType();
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
            for (int i = 0; i < this.items.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, (MessageLite2) this.items.get(i));
            }
            this.memoizedSize = size + packedSize(this.extras) + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, (MessageLite2) this.items.get(i));
        }
        writePacked(output, 5, this.extras);
        output.writeRawBytes(this.unknownFields);
    }
}
