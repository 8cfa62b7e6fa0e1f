// Stands for kotlin metadata's ProtoBuf.Annotation (old-style protobuf-lite), which the tree holds only as the
// builder that R8 merged under a kind (MessageBuilder7, kind 0) and the fields of other messages' copies: the message
// with the builder's field names. Fields: 1 id (intValue, required), 2 argument (items, Annotation.Argument's copy
// ThemeConfigMessage).
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage2 extends BaseMessage {
    public static final ListMessage2 DEFAULT_INSTANCE;
    public static final MessageParser PARSER = new MessageParser(5);
    /** Presence bit 1: intValue. */
    public int bitField;
    public int intValue;
    public List items;
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    static {
        ListMessage2 message = new ListMessage2();
        DEFAULT_INSTANCE = message;
        message.items = Collections.emptyList();
    }

    public ListMessage2() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ListMessage2(MessageBuilder7 builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ListMessage2(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        this.items = Collections.emptyList();
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        boolean ownItems = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField |= 1;
                    this.intValue = input.readInt32();
                } else if (tag == 18) {
                    if (!ownItems) {
                        this.items = new ArrayList();
                        ownItems = true;
                    }
                    this.items.add(input.readMessage(ThemeConfigMessage.PARSER, extensionRegistry));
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
            try {
                unknownOutput.flush();
            } catch (IOException ignored) {
                // what reached the buffer is kept
            } finally {
                this.unknownFields = unknownBytes.toByteString();
            }
        }
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        MessageBuilder7 builder = new MessageBuilder7(0);
        builder.items = Collections.emptyList();
        return builder;
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        MessageBuilder7 builder = (MessageBuilder7) newBuilderForType();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == -1) {
            boolean initialized = (this.bitField & 1) == 1;
            for (int i = 0; i < this.items.size() && initialized; i++) {
                initialized = ((MessageLite2) this.items.get(i)).isInitialized();
            }
            this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        }
        return this.memoizedIsInitialized == 1;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = (this.bitField & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.intValue) : 0;
            for (int i = 0; i < this.items.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, (MessageLite2) this.items.get(i));
            }
            this.memoizedSize = size + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.intValue);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, (MessageLite2) this.items.get(i));
        }
        output.writeRawBytes(this.unknownFields);
    }
}
