// Stands for kotlin metadata's JvmProtoBuf.JvmFieldSignature (old-style protobuf-lite), the field of
// JvmPropertySignature's copy (EntryGroup), which no file of the tree holds. Fields: 1 name, 2 descriptor.
package calbetec;

import java.io.IOException;

/**
 * Parses, sizes and writes fields 1 and 2 as kotlin metadata's JvmFieldSignature does, but has
 * none of that class's hasName, getName, hasDesc or getDesc accessors, and no static newBuilder,
 * toBuilder or getDefaultInstance.
 */
public final class PrimaryEntry implements MessageLite2 {
    public static final PrimaryEntry DEFAULT_INSTANCE = new PrimaryEntry();
    public static final MessageParser PARSER = new MessageParser(29);
    /** Presence bits: 1 name, 2 desc. */
    public int bitField;
    public int name;
    public int desc;
    public final UnknownFieldSet unknownFields;
    public int memoizedSize = -1;

    public PrimaryEntry() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public PrimaryEntry(EntryBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public PrimaryEntry(CodedInputStream input) throws InvalidProtocolBufferException2 {
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField |= 1;
                    this.name = input.readInt32();
                } else if (tag == 16) {
                    this.bitField |= 2;
                    this.desc = input.readInt32();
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

    /** No field is required. */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = (this.bitField & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.name) : 0;
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.desc);
            }
            this.memoizedSize = size + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.name);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.desc);
        }
        output.writeRawBytes(this.unknownFields);
    }
}
