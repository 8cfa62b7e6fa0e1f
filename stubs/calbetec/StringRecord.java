// Stands for kotlin metadata's JvmProtoBuf.StringTableTypes.Record (old-style protobuf-lite), the element of
// StringTableTypes' copy (ImmutableMessage), which no file of the tree holds. Fields: 1 range (1 when absent),
// 2 predefined index, 6 string (kept as its bytes), 3 operation (NONE, INTERNAL_TO_CLASS_ID, DESC_TO_CLASS_ID),
// 4 substring indexes and 5 replaced chars (both packed).
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringRecord implements MessageLite2 {
    public static final MessageParser PARSER = new MessageParser(33);
    /** Presence bits: 1 range, 2 predefinedIndex, 4 string, 8 operation. */
    public int bitField;
    public int range = 1;
    public int predefinedIndex;
    public ByteSequence string = ByteSequence.EMPTY;
    public int operation;
    public List substringIndexes = Collections.emptyList();
    public List replaceChars = Collections.emptyList();
    public final UnknownFieldSet unknownFields;
    public int memoizedSize = -1;

    public StringRecord(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        boolean ownIndexes = false;
        boolean ownChars = false;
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
                        this.range = input.readInt32();
                        break;
                    case 16:
                        this.bitField |= 2;
                        this.predefinedIndex = input.readInt32();
                        break;
                    case 24: {
                        int number = input.readEnum();
                        if (number < 0 || number > 2) {
                            // an unknown operation is kept with the unknown fields
                            unknownOutput.writeEnum(3, number);
                        } else {
                            this.bitField |= 8;
                            this.operation = number;
                        }
                        break;
                    }
                    case 32:
                    case 34:
                        if (!ownIndexes) {
                            this.substringIndexes = new ArrayList();
                            ownIndexes = true;
                        }
                        ImmutableMessage.readInts(input, tag == 34, this.substringIndexes);
                        break;
                    case 40:
                    case 42:
                        if (!ownChars) {
                            this.replaceChars = new ArrayList();
                            ownChars = true;
                        }
                        ImmutableMessage.readInts(input, tag == 42, this.replaceChars);
                        break;
                    case 50:
                        this.bitField |= 4;
                        this.string = input.readBytes();
                        break;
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
            if (ownIndexes) {
                this.substringIndexes = Collections.unmodifiableList(this.substringIndexes);
            }
            if (ownChars) {
                this.replaceChars = Collections.unmodifiableList(this.replaceChars);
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

    /** No field is required. */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.range);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.predefinedIndex);
            }
            if ((this.bitField & 8) == 8) {
                size += CodedOutputStream.computeEnumSize(3, this.operation);
            }
            size += ImmutableMessage.packedSize(this.substringIndexes) + ImmutableMessage.packedSize(this.replaceChars);
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(6, this.string);
            }
            this.memoizedSize = size + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.range);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.predefinedIndex);
        }
        if ((this.bitField & 8) == 8) {
            output.writeEnum(3, this.operation);
        }
        ImmutableMessage.writePacked(output, 4, this.substringIndexes);
        ImmutableMessage.writePacked(output, 5, this.replaceChars);
        if ((this.bitField & 4) == 4) {
            output.writeBytes(6, this.string);
        }
        output.writeRawBytes(this.unknownFields);
    }
}
