// Stands for kotlin metadata's JvmProtoBuf.JvmMethodSignature (old-style protobuf-lite), the synthetic method,
// getter, setter and delegate method of JvmPropertySignature's copy (EntryGroup), which no file of the tree holds.
// Fields: 1 name, 2 descriptor.
package calbetec;

import java.io.IOException;

public final class SecondaryEntry implements MessageLite2 {
    public static final SecondaryEntry DEFAULT_INSTANCE = new SecondaryEntry();
    public static final MessageParser PARSER = new MessageParser(30);
    /** Presence bits: 1 name, 2 desc. */
    public int bitField;
    public int name;
    public int desc;
    public final UnknownFieldSet unknownFields;
    public int memoizedSize = -1;

    public SecondaryEntry() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public SecondaryEntry(EntryBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public SecondaryEntry(CodedInputStream input) throws InvalidProtocolBufferException2 {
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

    /** A builder holding this entry's fields. */
    public static EntryBuilder newBuilder(SecondaryEntry prototype) {
        EntryBuilder builder = new EntryBuilder(1);
        builder.mergeSecondary(prototype);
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
