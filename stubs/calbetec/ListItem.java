// Stands for kotlin metadata's ProtoBuf.QualifiedNameTable.QualifiedName (old-style protobuf-lite), which the tree
// holds only as its builder copy (MessageBuilder2) and the element of QualifiedNameTable's copy (ListMessage): the
// message with the builder's field names. Fields: 1 parent qualified name (requestCode, -1 when absent), 2 short name
// (timeout, required), 3 kind (scope).
package calbetec;

import java.io.IOException;

public final class ListItem extends BaseMessage {
    public static final ListItem defaultInstance;
    public static final MessageParser parser = new MessageParser(19);
    public static final MessageParser PARSER = parser;
    /** Presence bits: 1 requestCode, 2 timeout, 4 scope. */
    public int presenceBits;
    public int requestCode;
    public int timeout;
    public DeclarationKind scope;
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    static {
        ListItem message = new ListItem();
        defaultInstance = message;
        message.requestCode = -1;
        message.scope = DeclarationKind.PACKAGE;
    }

    public ListItem() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ListItem(MessageBuilder2 builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ListItem(CodedInputStream input) throws InvalidProtocolBufferException2 {
        this.requestCode = -1;
        this.scope = DeclarationKind.PACKAGE;
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.presenceBits |= 1;
                    this.requestCode = input.readInt32();
                } else if (tag == 16) {
                    this.presenceBits |= 2;
                    this.timeout = input.readInt32();
                } else if (tag == 24) {
                    int number = input.readEnum();
                    DeclarationKind kind = DeclarationKind.valueOf(number);
                    if (kind == null) {
                        // an unknown kind is kept with the unknown fields
                        unknownOutput.writeEnum(3, number);
                    } else {
                        this.presenceBits |= 4;
                        this.scope = kind;
                    }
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

    @Override
    public final MessageBuilder9 newBuilderForType() {
        return MessageBuilder2.newBuilder();
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        MessageBuilder2 builder = MessageBuilder2.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == -1) {
            this.memoizedIsInitialized = (byte) ((this.presenceBits & 2) == 2 ? 1 : 0);
        }
        return this.memoizedIsInitialized == 1;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = 0;
            if ((this.presenceBits & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.requestCode);
            }
            if ((this.presenceBits & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.timeout);
            }
            if ((this.presenceBits & 4) == 4) {
                size += CodedOutputStream.computeEnumSize(3, this.scope.getNumber());
            }
            this.memoizedSize = size + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.presenceBits & 1) == 1) {
            output.writeInt32(1, this.requestCode);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeInt32(2, this.timeout);
        }
        if ((this.presenceBits & 4) == 4) {
            output.writeEnum(3, this.scope.getNumber());
        }
        output.writeRawBytes(this.unknownFields);
    }
}
