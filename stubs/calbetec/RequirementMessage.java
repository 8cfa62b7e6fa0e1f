// Stands for kotlin metadata's ProtoBuf.VersionRequirement (old-style protobuf-lite), the element of
// VersionRequirementTable's copy (RepeatedItemsMessage), which no file of the tree holds. Fields: 1 version, 2 full
// version, 3 level (WARNING, ERROR, HIDDEN), 4 error code, 5 message, 6 version kind (LANGUAGE, COMPILER, API).
package calbetec;

import java.io.IOException;

public final class RequirementMessage implements MessageLite2 {
    public static final MessageParser PARSER = new MessageParser(27);
    /** Presence bits: 1 version, 2 versionFull, 4 level, 8 errorCode, 16 message, 32 versionKind. */
    public int bitField;
    public int version;
    public int versionFull;
    /** ERROR when absent. */
    public int level = 1;
    public int errorCode;
    public int message;
    public int versionKind;
    public final UnknownFieldSet unknownFields;
    public int memoizedSize = -1;

    public RequirementMessage(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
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
                        this.version = input.readInt32();
                        break;
                    case 16:
                        this.bitField |= 2;
                        this.versionFull = input.readInt32();
                        break;
                    case 24:
                    case 48: {
                        int number = input.readEnum();
                        if (number < 0 || number > 2) {
                            // an unknown level or kind is kept with the unknown fields
                            unknownOutput.writeEnum(tag >>> 3, number);
                        } else if (tag == 24) {
                            this.bitField |= 4;
                            this.level = number;
                        } else {
                            this.bitField |= 32;
                            this.versionKind = number;
                        }
                        break;
                    }
                    case 32:
                        this.bitField |= 8;
                        this.errorCode = input.readInt32();
                        break;
                    case 40:
                        this.bitField |= 16;
                        this.message = input.readInt32();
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
                size += CodedOutputStream.computeInt32Size(1, this.version);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.versionFull);
            }
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeEnumSize(3, this.level);
            }
            if ((this.bitField & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.errorCode);
            }
            if ((this.bitField & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.message);
            }
            if ((this.bitField & 32) == 32) {
                size += CodedOutputStream.computeEnumSize(6, this.versionKind);
            }
            this.memoizedSize = size + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.version);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.versionFull);
        }
        if ((this.bitField & 4) == 4) {
            output.writeEnum(3, this.level);
        }
        if ((this.bitField & 8) == 8) {
            output.writeInt32(4, this.errorCode);
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt32(5, this.message);
        }
        if ((this.bitField & 32) == 32) {
            output.writeEnum(6, this.versionKind);
        }
        output.writeRawBytes(this.unknownFields);
    }
}
