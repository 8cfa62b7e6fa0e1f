// Stands for kotlin metadata's ProtoBuf.Effect (old-style protobuf-lite), which the tree holds only as its builder copy
// (ConfigBuilder) and the element of Contract's copy (MessageList): the message with the builder's field names.
// Fields: 1 effect type (answer), 2 constructor arguments (extraInterfaces, Expression's copy ExpressionMessage),
// 3 conclusion of a conditional effect (strictness), 4 invocation kind (kind).
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads tags from the input until tag 0 or a field that skipField declines, setting a bitField bit
 * for each singular field read and merging a repeated conclusion into the earlier one. Enum
 * numbers the kinds lack, and unrecognized fields, are copied to a buffer that becomes
 * unknownFields even when parsing throws, and writeTo appends those bytes after the known fields.
 * The argument list is made unmodifiable once parsing ends. isInitialized and getSerializedSize
 * each compute once and reuse the stored answer afterwards.
 */
public final class EffectMessage extends BaseMessage {
    public static final EffectMessage DEFAULT_INSTANCE = new EffectMessage();
    public static final MessageParser PARSER = new MessageParser(11);
    /** Presence bits: 1 answer, 2 strictness, 4 kind. */
    public int bitField;
    public EffectKind answer = EffectKind.RETURNS_CONSTANT;
    public List extraInterfaces = Collections.emptyList();
    public ExpressionMessage strictness = ExpressionMessage.DEFAULT_INSTANCE;
    public InvocationMode kind = InvocationMode.AT_MOST_ONCE;
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public EffectMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public EffectMessage(ConfigBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public EffectMessage(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        ChunkedByteOutput unknownBytes = new ChunkedByteOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownBytes, 1);
        boolean ownArguments = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    int number = input.readEnum();
                    EffectKind type = EffectKind.valueOf(number);
                    if (type == null) {
                        // an unknown type is kept with the unknown fields
                        unknownOutput.writeEnum(1, number);
                    } else {
                        this.bitField |= 1;
                        this.answer = type;
                    }
                } else if (tag == 18) {
                    if (!ownArguments) {
                        this.extraInterfaces = new ArrayList();
                        ownArguments = true;
                    }
                    this.extraInterfaces.add(input.readMessage(ExpressionMessage.PARSER, extensionRegistry));
                } else if (tag == 26) {
                    ExpressionMessage conclusion = (ExpressionMessage) input.readMessage(ExpressionMessage.PARSER, extensionRegistry);
                    if ((this.bitField & 2) == 2) {
                        conclusion = ExpressionMessageBuilder.create().mergeFrom(this.strictness).mergeFrom(conclusion).buildPartial();
                    }
                    this.strictness = conclusion;
                    this.bitField |= 2;
                } else if (tag == 32) {
                    int number = input.readEnum();
                    InvocationMode mode = InvocationMode.valueOf(number);
                    if (mode == null) {
                        unknownOutput.writeEnum(4, number);
                    } else {
                        this.bitField |= 4;
                        this.kind = mode;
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
            if (ownArguments) {
                this.extraInterfaces = Collections.unmodifiableList(this.extraInterfaces);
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
        return ConfigBuilder.create();
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        ConfigBuilder builder = ConfigBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == -1) {
            boolean initialized = ExpressionMessage.allInitialized(this.extraInterfaces)
                    && ((this.bitField & 2) != 2 || this.strictness.isInitialized());
            this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        }
        return this.memoizedIsInitialized == 1;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = (this.bitField & 1) == 1 ? CodedOutputStream.computeEnumSize(1, this.answer.ordinal()) : 0;
            for (int i = 0; i < this.extraInterfaces.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, (MessageLite2) this.extraInterfaces.get(i));
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(3, this.strictness);
            }
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeEnumSize(4, this.kind.ordinal());
            }
            this.memoizedSize = size + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeEnum(1, this.answer.ordinal());
        }
        for (int i = 0; i < this.extraInterfaces.size(); i++) {
            output.writeMessage(2, (MessageLite2) this.extraInterfaces.get(i));
        }
        if ((this.bitField & 2) == 2) {
            output.writeMessage(3, this.strictness);
        }
        if ((this.bitField & 4) == 4) {
            output.writeEnum(4, this.kind.ordinal());
        }
        output.writeRawBytes(this.unknownFields);
    }
}
