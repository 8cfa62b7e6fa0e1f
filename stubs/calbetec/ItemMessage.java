// Stands for kotlin metadata's ProtoBuf.TypeParameter (old-style protobuf-lite), the element of TypeAlias's copy's
// type parameter list (ProtoPayloadMessage.listThree), which no file of the tree holds. Fields: 1 id and 2 name
// (both required), 3 reified, 4 variance, 5 upper bound (Type's copy OptionsMessage), 6 its ids (packed); the rest
// are extensions, kept with the unknown fields (see ExtendableProtoMessage).
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemMessage implements MessageLite2 {
    public static final MessageParser PARSER = new MessageParser(24);

    public enum Variance {
        IN, OUT, INV
    }

    /** Presence bits: 1 id, 2 name, 4 reified, 8 variance. */
    public int bitField;
    public int id;
    public int name;
    public boolean reified;
    public Variance variance = Variance.INV;
    public List upperBounds = Collections.emptyList();
    public List upperBoundIds = Collections.emptyList();
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public int upperBoundIdsSize = -1;

    public ItemMessage(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        boolean ownBounds = false;
        boolean ownIds = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField |= 1;
                        this.id = input.readInt32();
                        break;
                    case 16:
                        this.bitField |= 2;
                        this.name = input.readInt32();
                        break;
                    case 24:
                        this.bitField |= 4;
                        this.reified = input.readBool();
                        break;
                    case 32: {
                        int number = input.readEnum();
                        if (number >= 0 && number < Variance.values().length) {
                            this.bitField |= 8;
                            this.variance = Variance.values()[number];
                        } else {
                            // an unknown variance is kept with the unknown fields
                            unknownOutput.writeEnum(4, number);
                        }
                        break;
                    }
                    case 42:
                        if (!ownBounds) {
                            this.upperBounds = new ArrayList();
                            ownBounds = true;
                        }
                        this.upperBounds.add(input.readMessage(OptionsMessage.PARSER, extensionRegistry));
                        break;
                    case 48:
                        if (!ownIds) {
                            this.upperBoundIds = new ArrayList();
                            ownIds = true;
                        }
                        this.upperBoundIds.add(input.readInt32());
                        break;
                    case 50: {
                        int oldLimit = input.pushLimit(input.readInt32());
                        if (!ownIds && input.getBytesUntilLimit() > 0) {
                            this.upperBoundIds = new ArrayList();
                            ownIds = true;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.upperBoundIds.add(input.readInt32());
                        }
                        input.popLimit(oldLimit);
                        break;
                    }
                    default:
                        if (!input.skipField(tag, unknownOutput)) {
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
            if (ownBounds) {
                this.upperBounds = Collections.unmodifiableList(this.upperBounds);
            }
            if (ownIds) {
                this.upperBoundIds = Collections.unmodifiableList(this.upperBoundIds);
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
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == -1) {
            // Kotlin metadata's TypeParameter also requires its extensions to be initialized, but
            // here extensions sit in the unknown fields and go unchecked.
            boolean initialized = (this.bitField & 3) == 3;
            for (int i = 0; i < this.upperBounds.size() && initialized; i++) {
                initialized = ((MessageLite2) this.upperBounds.get(i)).isInitialized();
            }
            this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        }
        return this.memoizedIsInitialized == 1;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.id);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.name);
            }
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeBoolSize(3, this.reified);
            }
            if ((this.bitField & 8) == 8) {
                size += CodedOutputStream.computeEnumSize(4, this.variance.ordinal());
            }
            for (int i = 0; i < this.upperBounds.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, (MessageLite2) this.upperBounds.get(i));
            }
            int idsSize = 0;
            for (int i = 0; i < this.upperBoundIds.size(); i++) {
                idsSize += CodedOutputStream.computeInt32SizeNoTag((Integer) this.upperBoundIds.get(i));
            }
            this.upperBoundIdsSize = idsSize;
            if (idsSize > 0) {
                // packed: one tag and the length before the values
                size += 1 + CodedOutputStream.computeRawVarint32Size(idsSize) + idsSize;
            }
            this.memoizedSize = size + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.id);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.name);
        }
        if ((this.bitField & 4) == 4) {
            output.writeBool(3, this.reified);
        }
        if ((this.bitField & 8) == 8) {
            output.writeEnum(4, this.variance.ordinal());
        }
        for (int i = 0; i < this.upperBounds.size(); i++) {
            output.writeMessage(5, (MessageLite2) this.upperBounds.get(i));
        }
        if (this.upperBoundIdsSize > 0) {
            output.writeTag(6, 2);
            output.writeRawVarint32(this.upperBoundIdsSize);
            for (int i = 0; i < this.upperBoundIds.size(); i++) {
                output.writeInt32NoTag((Integer) this.upperBoundIds.get(i));
            }
        }
        output.writeRawBytes(this.unknownFields);
    }
}
