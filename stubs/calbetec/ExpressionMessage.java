// Stands for kotlin metadata's ProtoBuf.Expression (old-style protobuf-lite), the arguments and conclusion of
// Effect's copy (EffectMessage), which no file of the tree holds. Fields: 1 flags, 2 value parameter reference,
// 3 constant value, 4 is-instance type (Type's copy OptionsMessage), 5 its id, 6 and-arguments, 7 or-arguments.
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExpressionMessage implements MessageLite2 {
    public static final ExpressionMessage DEFAULT_INSTANCE = new ExpressionMessage();
    public static final MessageParser PARSER = new MessageParser(13);

    public enum ConstantValue {
        TRUE, FALSE, NULL
    }

    /** Presence bits: 1 flags, 2 valueParameterReference, 4 constantValue, 8 isInstanceType, 16 isInstanceTypeId. */
    public int bitField;
    public int flags;
    public int valueParameterReference;
    public ConstantValue constantValue = ConstantValue.TRUE;
    public OptionsMessage isInstanceType = OptionsMessage.DEFAULT_INSTANCE;
    public int isInstanceTypeId;
    public List andArguments = Collections.emptyList();
    public List orArguments = Collections.emptyList();
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public ExpressionMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ExpressionMessage(ExpressionMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ExpressionMessage(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        boolean ownAnd = false;
        boolean ownOr = false;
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
                        this.flags = input.readInt32();
                        break;
                    case 16:
                        this.bitField |= 2;
                        this.valueParameterReference = input.readInt32();
                        break;
                    case 24: {
                        int number = input.readEnum();
                        if (number >= 0 && number < ConstantValue.values().length) {
                            this.bitField |= 4;
                            this.constantValue = ConstantValue.values()[number];
                        } else {
                            // an unknown constant is kept with the unknown fields
                            unknownOutput.writeEnum(3, number);
                        }
                        break;
                    }
                    case 34: {
                        OptionsMessage type = (OptionsMessage) input.readMessage(OptionsMessage.PARSER, extensionRegistry);
                        if ((this.bitField & 8) == 8) {
                            type = OptionsMessage.newBuilder(this.isInstanceType).mergeFrom(type).buildPartial();
                        }
                        this.isInstanceType = type;
                        this.bitField |= 8;
                        break;
                    }
                    case 40:
                        this.bitField |= 16;
                        this.isInstanceTypeId = input.readInt32();
                        break;
                    case 50:
                        if (!ownAnd) {
                            this.andArguments = new ArrayList();
                            ownAnd = true;
                        }
                        this.andArguments.add(input.readMessage(PARSER, extensionRegistry));
                        break;
                    case 58:
                        if (!ownOr) {
                            this.orArguments = new ArrayList();
                            ownOr = true;
                        }
                        this.orArguments.add(input.readMessage(PARSER, extensionRegistry));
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
            if (ownAnd) {
                this.andArguments = Collections.unmodifiableList(this.andArguments);
            }
            if (ownOr) {
                this.orArguments = Collections.unmodifiableList(this.orArguments);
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

    static boolean allInitialized(List messages) {
        for (int i = 0; i < messages.size(); i++) {
            if (!((MessageLite2) messages.get(i)).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == -1) {
            boolean initialized = ((this.bitField & 8) != 8 || this.isInstanceType.isInitialized())
                    && allInitialized(this.andArguments) && allInitialized(this.orArguments);
            this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        }
        return this.memoizedIsInitialized == 1;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.flags);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.valueParameterReference);
            }
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeEnumSize(3, this.constantValue.ordinal());
            }
            if ((this.bitField & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, this.isInstanceType);
            }
            if ((this.bitField & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.isInstanceTypeId);
            }
            for (int i = 0; i < this.andArguments.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, (MessageLite2) this.andArguments.get(i));
            }
            for (int i = 0; i < this.orArguments.size(); i++) {
                size += CodedOutputStream.computeMessageSize(7, (MessageLite2) this.orArguments.get(i));
            }
            this.memoizedSize = size + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.flags);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.valueParameterReference);
        }
        if ((this.bitField & 4) == 4) {
            output.writeEnum(3, this.constantValue.ordinal());
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(4, this.isInstanceType);
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt32(5, this.isInstanceTypeId);
        }
        for (int i = 0; i < this.andArguments.size(); i++) {
            output.writeMessage(6, (MessageLite2) this.andArguments.get(i));
        }
        for (int i = 0; i < this.orArguments.size(); i++) {
            output.writeMessage(7, (MessageLite2) this.orArguments.get(i));
        }
        output.writeRawBytes(this.unknownFields);
    }
}
