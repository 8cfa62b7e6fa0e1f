// Stands for kotlin metadata's ProtoBuf.TypeTable (old-style protobuf-lite), which the tree holds only as the builder
// that R8 merged under a kind (MessageBuilder7, kind 1): the message with the builder's field names. Fields: 1 type
// (items, Type's copy OptionsMessage), 2 first nullable (value, -1 when absent).
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BoolMessage extends BaseMessage {
    public static final BoolMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER = new MessageParser(25);
    /** The default instance under the name that Function's builder copy (ConfigMessageBuilder) gives it. */
    public static final BoolMessage defaultInstance;
    /** Presence bit 1: value. */
    public int bitField;
    public List items;
    public int value;
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    static {
        BoolMessage message = new BoolMessage();
        DEFAULT_INSTANCE = message;
        defaultInstance = message;
        message.items = Collections.emptyList();
        message.value = -1;
    }

    public BoolMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public BoolMessage(MessageBuilder7 builder) {
        this.unknownFields = builder.unknownFields;
    }

    public BoolMessage(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        this.items = Collections.emptyList();
        this.value = -1;
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        boolean ownItems = false;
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
                    this.items.add(input.readMessage(OptionsMessage.PARSER, extensionRegistry));
                } else if (tag == 16) {
                    this.bitField |= 1;
                    this.value = input.readInt32();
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

    public static MessageBuilder7 toBuilder(BoolMessage prototype) {
        MessageBuilder7 builder = MessageBuilder7.createDefaultInstance();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        return MessageBuilder7.createDefaultInstance();
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        return toBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == -1) {
            boolean initialized = true;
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
            int size = 0;
            for (int i = 0; i < this.items.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, (MessageLite2) this.items.get(i));
            }
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(2, this.value);
            }
            this.memoizedSize = size + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, (MessageLite2) this.items.get(i));
        }
        if ((this.bitField & 1) == 1) {
            output.writeInt32(2, this.value);
        }
        output.writeRawBytes(this.unknownFields);
    }
}
