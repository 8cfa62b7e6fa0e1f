/*
 * Protocol-buffer style builder for RecordMessage with six optional fields, each marked present by
 * one bit of bitField0_: sessionId 1, timestamp 2, extra 4, typeId 8, payload 16, flags 32.
 * mergeFrom copies the fields a message marks present, combining the two OptionsMessage fields
 * when both sides have them; buildPartial copies all six values and the presence bits into a new
 * message, and build also rejects an uninitialized result. Stream parsing goes through the
 * RecordMessage stream constructor and then the same merge path.
 */
package calbetec;

public final class RecordBuilder extends AbstractMessageBuilder {
    /**
     * Presence mask; a value sitting in a field whose bit is clear is still copied by buildPartial
     * but marked absent in the message.
     */
    public int bitField0_;
    public int flags;
    public OptionsMessage extra;
    public OptionsMessage payload;
    public int sessionId;
    public int timestamp;
    public int typeId;

    @Override
    public final MessageLite2 build() {
        RecordMessage result = buildPartial();
        // RecordMessage decides initialization; a failing result throws InvalidBranchException
        // instead of being returned.
        if (result.isInitialized()) {
            return result;
        }
        throw new InvalidBranchException();
    }

    @Override
    public final MessageBuilder9 mergeFrom(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        RecordMessage parsed;
        RecordMessage partial = null;
        try {
            try {
                // Keeps the checked exception reachable for the catch below
                if (false) {
                    throw (InvalidProtocolBufferException2) null;
                }
                // getClass() here only forces a null check on PARSER; the parse itself is the
                // constructor call below.
                RecordMessage.PARSER.getClass();
                parsed = new RecordMessage(input, extensionRegistry);
            } catch (InvalidProtocolBufferException2 e) {
                // The exception carries the message read up to the failure, kept so the outer
                // handler can merge it before rethrowing.
                partial = (RecordMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Fields read before an error are merged into this builder even though the exception
            // still propagates, so the builder holds the partial input afterwards.
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final MessageBuilder9 mergeFrom(BaseMessage baseMessage) {
        mergeFrom((RecordMessage) baseMessage);
        return this;
    }

    public final void mergeFrom(RecordMessage message) {
        // Merging the default instance changes nothing, not even extensions or unknown fields.
        if (message != RecordMessage.DEFAULT_INSTANCE) {
            int i = message.bitField0_;
            // Scalars are overwritten whenever the incoming bit is set; e.g. an incoming sessionId
            // 7 replaces any current value and sets bit 1.
            if ((i & 1) == 1) {
                int i2 = message.sessionId_;
                this.bitField0_ = 1 | this.bitField0_;
                this.sessionId = i2;
            }
            if ((i & 2) == 2) {
                int i3 = message.timestamp_;
                this.bitField0_ |= 2;
                this.timestamp = i3;
            }
            if ((message.bitField0_ & 4) == 4) {
                OptionsMessage optionsMessage = message.extra_;
                // The message field is replaced outright when this builder lacks it or holds the
                // default instance; otherwise the current value is rebuilt with the incoming one
                // merged into it through OptionsMessage's builder.
                if ((this.bitField0_ & 4) != 4 || this.extra == OptionsMessage.DEFAULT_INSTANCE) {
                    this.extra = optionsMessage;
                } else {
                    MessageBuilder5 builder = OptionsMessage.newBuilder(this.extra);
                    builder.mergeFrom(optionsMessage);
                    this.extra = builder.buildPartial();
                }
                this.bitField0_ |= 4;
            }
            if ((message.bitField0_ & 8) == 8) {
                int i4 = message.typeId_;
                this.bitField0_ |= 8;
                this.typeId = i4;
            }
            if ((message.bitField0_ & 16) == 16) {
                OptionsMessage optionsMessage2 = message.payload_;
                if ((this.bitField0_ & 16) != 16 || this.payload == OptionsMessage.DEFAULT_INSTANCE) {
                    this.payload = optionsMessage2;
                } else {
                    MessageBuilder5 builder2 = OptionsMessage.newBuilder(this.payload);
                    builder2.mergeFrom(optionsMessage2);
                    this.payload = builder2.buildPartial();
                }
                this.bitField0_ |= 16;
            }
            if ((message.bitField0_ & 32) == 32) {
                int i5 = message.flags_;
                this.bitField0_ |= 32;
                this.flags = i5;
            }
            mergeExtensionFields(message);
            // Unknown fields from the incoming message are appended after this builder's existing
            // ones.
            this.unknownFields = this.unknownFields.concat(message.unknownFields);
        }
    }

    public final RecordMessage buildPartial() {
        RecordMessage message = new RecordMessage(this);
        int i = this.bitField0_;
        // Rebuilds the mask from bits 1 to 32 only; e.g. a builder mask of 37 (bits 1, 4, 32)
        // gives the message mask 37, and any bit above 32 is dropped.
        int i2 = 1;
        if ((i & 1) != 1) {
            i2 = 0;
        }
        message.sessionId_ = this.sessionId;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        message.timestamp_ = this.timestamp;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        message.extra_ = this.extra;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        message.typeId_ = this.typeId;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        message.payload_ = this.payload;
        if ((i & 32) == 32) {
            i2 |= 32;
        }
        message.flags_ = this.flags;
        message.bitField0_ = i2;
        return message;
    }

    @Override
    public final Object clone() {
        // The copy starts with both message fields at their default instances so the merge takes
        // the replace path for them, then merges a snapshot of this builder.
        RecordBuilder recordBuilder = new RecordBuilder();
        recordBuilder.extra = OptionsMessage.DEFAULT_INSTANCE;
        recordBuilder.payload = OptionsMessage.DEFAULT_INSTANCE;
        recordBuilder.mergeFrom(buildPartial());
        return recordBuilder;
    }
}
