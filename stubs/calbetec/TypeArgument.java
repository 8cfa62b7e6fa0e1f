// Stands for kotlin metadata's ProtoBuf.Type.Argument (old-style protobuf-lite), the element of a type's argument list
// (OptionsMessage.entries), which no file of the tree holds. Fields: 1 projection, 2 type, 3 type id.
package calbetec;

import java.io.IOException;

public final class TypeArgument implements MessageLite2 {
    public static final MessageParser PARSER = new MessageParser(22);

    public enum Projection {
        IN, OUT, INV, STAR
    }

    /** Presence bits: 1 projection, 2 type, 4 typeId. */
    public int bitField;
    public Projection projection = Projection.INV;
    public OptionsMessage type = OptionsMessage.DEFAULT_INSTANCE;
    public int typeId;
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public TypeArgument(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    int number = input.readEnum();
                    if (number >= 0 && number < Projection.values().length) {
                        this.bitField |= 1;
                        this.projection = Projection.values()[number];
                    } else {
                        // an unknown projection is kept with the unknown fields
                        unknownOutput.writeEnum(1, number);
                    }
                } else if (tag == 18) {
                    OptionsMessage nested = (OptionsMessage) input.readMessage(OptionsMessage.PARSER, extensionRegistry);
                    if ((this.bitField & 2) == 2) {
                        nested = OptionsMessage.newBuilder(this.type).mergeFrom(nested).buildPartial();
                    }
                    this.type = nested;
                    this.bitField |= 2;
                } else if (tag == 24) {
                    this.bitField |= 4;
                    this.typeId = input.readInt32();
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
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == -1) {
            this.memoizedIsInitialized = (byte) ((this.bitField & 2) != 2 || this.type.isInitialized() ? 1 : 0);
        }
        return this.memoizedIsInitialized == 1;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeEnumSize(1, this.projection.ordinal());
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.type);
            }
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.typeId);
            }
            this.memoizedSize = size + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeEnum(1, this.projection.ordinal());
        }
        if ((this.bitField & 2) == 2) {
            output.writeMessage(2, this.type);
        }
        if ((this.bitField & 4) == 4) {
            output.writeInt32(3, this.typeId);
        }
        output.writeRawBytes(this.unknownFields);
    }
}
