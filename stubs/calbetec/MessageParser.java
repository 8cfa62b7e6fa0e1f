// Stands for protobuf-lite's AbstractParser (old-style runtime) as R8 merged the parsers of kotlin's metadata messages
// into one class: the kind picks the message that a parse builds. The copies give the kinds up to 28; the stand-ins of
// JvmProtoBuf's messages take the next ones.
package calbetec;

public final class MessageParser {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    /**
     * Only the partial parse is given here, so nothing checks isInitialized on the result, unlike
     * the library's parseFrom.
     */
    public final MessageLite2 parsePartialFrom(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2 {
        switch (this.kind) {
            case 5:
                return new ListMessage2(input, extensionRegistry);
            case 6:
                return new ThemeConfigMessage(input, extensionRegistry);
            case 7:
                return new ProtoMessage(input, extensionRegistry);
            case 10:
                return new MessageList(input, extensionRegistry);
            case 11:
                return new EffectMessage(input, extensionRegistry);
            case 12:
                return new Message10(input, extensionRegistry);
            case 13:
                return new ExpressionMessage(input, extensionRegistry);
            case 14:
                return new ConfigMessage(input, extensionRegistry);
            case 17:
                return new Message(input, extensionRegistry);
            case 18:
                return new ListMessage(input, extensionRegistry);
            case 19:
                return new ListItem(input);
            case 21:
                return new OptionsMessage(input, extensionRegistry);
            case 22:
                return new TypeArgument(input, extensionRegistry);
            case 23:
                return new ProtoPayloadMessage(input, extensionRegistry);
            case 24:
                return new ItemMessage(input, extensionRegistry);
            case 25:
                return new BoolMessage(input, extensionRegistry);
            case 26:
                return new RecordMessage(input, extensionRegistry);
            case 27:
                return new RequirementMessage(input, extensionRegistry);
            case 28:
                return new RepeatedItemsMessage(input, extensionRegistry);
            case 29:
                return new PrimaryEntry(input);
            case 30:
                return new SecondaryEntry(input);
            case 31:
                return new EntryGroup(input, extensionRegistry);
            case 32:
                return new ImmutableMessage(input, extensionRegistry);
            case 33:
                return new StringRecord(input, extensionRegistry);
            // A kind with no case here, such as 8 or 20, throws, whereas each library parser
            // builds its own single message type and cannot fail this way.
            default:
                throw new IllegalStateException("no message of kind " + this.kind);
        }
    }
}
