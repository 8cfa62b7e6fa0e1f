/*
 * Builder for ListItem messages with three optional fields, requestCode, timeout and scope, whose
 * presence is tracked by bits 1, 2 and 4 of presenceBits. Values arrive by merging another
 * ListItem or by parsing a CodedInputStream. buildPartial copies them into a new ListItem, and
 * build also requires that result to be initialized.
 */
package calbetec;

public final class MessageBuilder2 extends MessageBuilder9 implements B6 {
    public int presenceBits;
    public int requestCode;
    public int timeout;
    public DeclarationKind scope;

    @Override
    public final MessageBuilder9 mergeFrom(BaseMessage other) {
        this.mergeFrom((ListItem) other);
        return this;
    }

    @Override
    public final Object clone() {
        // Clones by building the current state and merging it into a fresh builder.
        MessageBuilder2 builder = newBuilder();
        builder.mergeFrom(this.buildPartial());
        return builder;
    }

    public static MessageBuilder2 newBuilder() {
        MessageBuilder2 result = new MessageBuilder2();
        // Defaults, with no presence bits set: requestCode -1 and scope PACKAGE.
        result.requestCode = -1;
        result.scope = DeclarationKind.PACKAGE;
        return result;
    }

    @Override
    public final MessageLite2 build() {
        ListItem result = this.buildPartial();
        if (!result.isInitialized()) {
            throw new InvalidBranchException();
        } else {
            return result;
        }
    }

    @Override
    public final MessageBuilder9 mergeFrom(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        ListItem parsedMessage = null;

        try {
            ListItem.parser.getClass();
            // On a parse failure, the partly read message is merged in the finally block before
            // the exception propagates.
            parsedMessage = new ListItem(input);
        } catch (InvalidProtocolBufferException2 e) {
            parsedMessage = (ListItem) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }

        }

        return this;
    }

    public final ListItem buildPartial() {
        ListItem result = new ListItem(this);
        int from_bitField0_ = this.presenceBits;
        int to_bitField0_ = 0;
        // Values are always copied; only the presence bits say which were explicitly set. For
        // example, presenceBits 5 marks requestCode and scope.
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }

        result.requestCode = this.requestCode;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }

        result.timeout = this.timeout;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }

        result.scope = this.scope;
        result.presenceBits = to_bitField0_;
        return result;
    }

    public final void mergeFrom(ListItem other) {
        // The shared default instance carries nothing to merge.
        if (other != ListItem.defaultInstance) {
            if ((other.presenceBits & 1) == 1) {
                this.presenceBits |= 1;
                this.requestCode = other.requestCode;
            }

            if ((other.presenceBits & 2) == 2) {
                this.presenceBits |= 2;
                this.timeout = other.timeout;
            }

            // A scope marked present must be non-null; null throws NullPointerException before
            // that field's bit or value changes.
            if ((other.presenceBits & 4) == 4) {
                DeclarationKind value = other.scope;
                if (value == null) {
                    throw new NullPointerException();
                }
                this.presenceBits |= 4;
                this.scope = value;
            }

            this.unknownFields = this.unknownFields.append(other.unknownFields);
        }

    }
}
