/*
 * Builder for Message10 that tracks one optional int field, value, whose presence is recorded in
 * bit 0 of bitField0. build and clone copy that field and its bit into a fresh Message10. Every
 * merge path ends in mergeFromImpl, which copies value only when the source has bit 0 set and then
 * merges extension fields and concatenates unknown fields.
 */
package calbetec;

public final class MessageBuilder10 extends AbstractMessageBuilder {
    public int value;
    public int bitField0;

    @Override
    public final MessageLite2 build() {
        Message10 message = new Message10(this);
        // Only bit 0 is carried over; any other bits set in the builder's bitField0 are dropped.
        int i2 = (this.bitField0 & 1) != 1 ? 0 : 1;
        message.value = this.value;
        message.bitField0 = i2;
        // A message that fails isInitialized is never returned; the caller gets an
        // InvalidBranchException instead.
        if (message.isInitialized()) {
            return message;
        }
        throw new InvalidBranchException();
    }

    @Override
    public final MessageBuilder9 mergeFrom(CodedInputStream input, ExtensionMap extensions) throws InvalidProtocolBufferException2 {
        Message10 parsed = null;
        try {
            parsed = new Message10(input, extensions);
        } catch (InvalidProtocolBufferException2 e) {
            // Keep whatever was read before the failure
            parsed = (Message10) e.unfinishedMessage;
            // Before this rethrow reaches the caller, the finally block still merges the partial
            // message, provided it is not null.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFromImpl(parsed);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilder9 mergeFrom(BaseMessage baseMessage) {
        mergeFromImpl((Message10) baseMessage);
        return this;
    }

    public final void mergeFromImpl(Message10 message) {
        // Merging the default instance does nothing at all, not even the unknown-field
        // concatenation.
        if (message == Message10.DEFAULT_INSTANCE) {
            return;
        }
        int i = 1;
        if ((message.bitField0 & 1) != 1) {
            i = 0;
        }
        if (i == 1) {
            int i2 = message.value;
            this.bitField0 |= 1;
            this.value = i2;
        }
        mergeExtensionFields(message);
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    @Override
    public final Object clone() {
        MessageBuilder10 messageBuilder10 = new MessageBuilder10();
        Message10 message = new Message10(this);
        int i2 = (this.bitField0 & 1) != 1 ? 0 : 1;
        message.value = this.value;
        message.bitField0 = i2;
        messageBuilder10.mergeFromImpl(message);
        return messageBuilder10;
    }
}
