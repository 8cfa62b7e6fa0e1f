/*
 * Accumulates the fields of a ConfigMessage by merging in other messages or parsed input, then
 * freezes them into a new message. One int records which fields are set and which of five list
 * fields the builder owns as a private mutable ArrayList. The built message uses its own narrower
 * bit layout. Lists are shared with merged and built messages rather than copied. An ownership bit
 * is cleared whenever its list becomes shared, so the next append copies the list first.
 * newBuilder supplies the defaults every builder starts from.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigMessageBuilder extends AbstractMessageBuilder {
    /**
     * Bits 1, 2, 4, 8, 16, 64, 128, 2048 and 8192 mark set scalar or message fields; bits 32, 256,
     * 512, 1024 and 4096 mark that firstList through fifthList, in that order, are owned mutable
     * copies.
     */
    public int bitField;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public OptionsMessage firstMessage;
    public OptionsMessage secondMessage;
    public BoolMessage thirdMessage;
    public List firstList;
    public List secondList;
    public List thirdList;
    public List fourthList;
    public List fifthList;
    public MessageList sixthMessage;

    @Override
    public final MessageLite2 build() {
        ConfigMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new InvalidBranchException();
    }

    /**
     * Copies every field to the new message whether or not its bit is set, so unset fields carry
     * the builder's defaults and only the presence bits tell them apart.
     */
    public final ConfigMessage buildPartial() {
        ConfigMessage configMessage = new ConfigMessage(this);
        int i = this.bitField;
        // the builder's presence bits are translated into the message's own bit layout
        int messageBits = (i & 1) != 1 ? 0 : 1;
        configMessage.firstValue = this.firstValue;
        if ((i & 2) == 2) {
            messageBits |= 2;
        }
        configMessage.secondValue = this.secondValue;
        if ((i & 4) == 4) {
            messageBits |= 4;
        }
        configMessage.thirdValue = this.thirdValue;
        if ((i & 8) == 8) {
            messageBits |= 8;
        }
        configMessage.firstMessage = this.firstMessage;
        if ((i & 16) == 16) {
            messageBits |= 16;
        }
        configMessage.fourthValue = this.fourthValue;
        // An owned list is wrapped read-only and handed to the message; clearing bit 32 makes the
        // builder copy it again before its next append, so later merges leave the built message's
        // list unchanged.
        if ((i & 32) == 32) {
            this.firstList = Collections.unmodifiableList(this.firstList);
            this.bitField &= -33;
        }
        configMessage.firstList = this.firstList;
        // Builder bit 64 becomes message bit 32 because the list ownership bits have no
        // counterpart in the message; likewise builder bits 2048 and 8192 become message bits 128
        // and 256.
        if ((i & 64) == 64) {
            messageBits |= 32;
        }
        configMessage.secondMessage = this.secondMessage;
        if ((i & 128) == 128) {
            messageBits |= 64;
        }
        configMessage.fifthValue = this.fifthValue;
        // Ownership bits are read from the live field here; the presence bits come from the
        // snapshot i, which differs from it only in bit 32 once that is cleared above.
        if ((this.bitField & 256) == 256) {
            this.secondList = Collections.unmodifiableList(this.secondList);
            this.bitField &= -257;
        }
        configMessage.secondList = this.secondList;
        if ((this.bitField & 512) == 512) {
            this.thirdList = Collections.unmodifiableList(this.thirdList);
            this.bitField &= -513;
        }
        configMessage.thirdList = this.thirdList;
        if ((this.bitField & 1024) == 1024) {
            this.fourthList = Collections.unmodifiableList(this.fourthList);
            this.bitField &= -1025;
        }
        configMessage.fourthList = this.fourthList;
        if ((i & 2048) == 2048) {
            messageBits |= 128;
        }
        configMessage.thirdMessage = this.thirdMessage;
        if ((this.bitField & 4096) == 4096) {
            this.fifthList = Collections.unmodifiableList(this.fifthList);
            this.bitField &= -4097;
        }
        configMessage.fifthList = this.fifthList;
        if ((i & 8192) == 8192) {
            messageBits |= 256;
        }
        configMessage.sixthMessage = this.sixthMessage;
        configMessage.bitField = messageBits;
        return configMessage;
    }

    /**
     * Set scalars in the incoming message overwrite this builder's, set message fields are merged
     * and non-empty lists appended; the shared default instance returns at once, leaving fields,
     * extensions and unknown fields untouched.
     */
    public final void mergeFromMessage(ConfigMessage configMessage) {
        if (configMessage == ConfigMessage.defaultInstance) {
            return;
        }
        if ((configMessage.bitField & 1) == 1) {
            int value = configMessage.firstValue;
            this.bitField |= 1;
            this.firstValue = value;
        }
        if ((configMessage.bitField & 2) == 2) {
            int value = configMessage.secondValue;
            this.bitField |= 2;
            this.secondValue = value;
        }
        if ((configMessage.bitField & 4) == 4) {
            int value = configMessage.thirdValue;
            this.bitField |= 4;
            this.thirdValue = value;
        }
        if ((configMessage.bitField & 8) == 8) {
            OptionsMessage optionsMessage = configMessage.firstMessage;
            // The incoming message is taken as is when this builder has none set or holds the
            // default instance; otherwise it is merged into a builder made from the existing one.
            if ((this.bitField & 8) != 8 || this.firstMessage == OptionsMessage.defaultInstance) {
                this.firstMessage = optionsMessage;
            } else {
                MessageBuilder5 optionsBuilder = OptionsMessage.newBuilder(this.firstMessage);
                optionsBuilder.mergeFrom(optionsMessage);
                this.firstMessage = optionsBuilder.buildPartial();
            }
            this.bitField |= 8;
        }
        if ((configMessage.bitField & 16) == 16) {
            int value = configMessage.fourthValue;
            this.bitField |= 16;
            this.fourthValue = value;
        }
        // An empty builder list adopts the incoming list and drops ownership, so nothing is copied
        // yet; a non-empty one is copied into an ArrayList once, marked owned, then extended.
        if (!configMessage.firstList.isEmpty()) {
            if (this.firstList.isEmpty()) {
                this.firstList = configMessage.firstList;
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.firstList = new ArrayList(this.firstList);
                    this.bitField |= 32;
                }
                this.firstList.addAll(configMessage.firstList);
            }
        }
        if ((configMessage.bitField & 32) == 32) {
            OptionsMessage optionsMessage = configMessage.secondMessage;
            if ((this.bitField & 64) != 64 || this.secondMessage == OptionsMessage.defaultInstance) {
                this.secondMessage = optionsMessage;
            } else {
                MessageBuilder5 optionsBuilder = OptionsMessage.newBuilder(this.secondMessage);
                optionsBuilder.mergeFrom(optionsMessage);
                this.secondMessage = optionsBuilder.buildPartial();
            }
            this.bitField |= 64;
        }
        // Message bit 64 maps back to builder bit 128, the reverse of the translation in
        // buildPartial.
        if ((configMessage.bitField & 64) == 64) {
            int value = configMessage.fifthValue;
            this.bitField |= 128;
            this.fifthValue = value;
        }
        if (!configMessage.secondList.isEmpty()) {
            if (this.secondList.isEmpty()) {
                this.secondList = configMessage.secondList;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.secondList = new ArrayList(this.secondList);
                    this.bitField |= 256;
                }
                this.secondList.addAll(configMessage.secondList);
            }
        }
        if (!configMessage.thirdList.isEmpty()) {
            if (this.thirdList.isEmpty()) {
                this.thirdList = configMessage.thirdList;
                this.bitField &= -513;
            } else {
                if ((this.bitField & 512) != 512) {
                    this.thirdList = new ArrayList(this.thirdList);
                    this.bitField |= 512;
                }
                this.thirdList.addAll(configMessage.thirdList);
            }
        }
        if (!configMessage.fourthList.isEmpty()) {
            if (this.fourthList.isEmpty()) {
                this.fourthList = configMessage.fourthList;
                this.bitField &= -1025;
            } else {
                if ((this.bitField & 1024) != 1024) {
                    this.fourthList = new ArrayList(this.fourthList);
                    this.bitField |= 1024;
                }
                this.fourthList.addAll(configMessage.fourthList);
            }
        }
        if ((configMessage.bitField & 128) == 128) {
            BoolMessage boolMessage = configMessage.thirdMessage;
            if ((this.bitField & 2048) != 2048 || this.thirdMessage == BoolMessage.defaultInstance) {
                this.thirdMessage = boolMessage;
            } else {
                MessageBuilder7 builder = BoolMessage.toBuilder(this.thirdMessage);
                builder.mergeFrom(boolMessage);
                this.thirdMessage = builder.buildPartialBool();
            }
            this.bitField |= 2048;
        }
        if (!configMessage.fifthList.isEmpty()) {
            if (this.fifthList.isEmpty()) {
                this.fifthList = configMessage.fifthList;
                this.bitField &= -4097;
            } else {
                if ((this.bitField & 4096) != 4096) {
                    this.fifthList = new ArrayList(this.fifthList);
                    this.bitField |= 4096;
                }
                this.fifthList.addAll(configMessage.fifthList);
            }
        }
        if ((configMessage.bitField & 256) == 256) {
            MessageList messageList = configMessage.sixthMessage;
            // When both sides hold a non-default list, a fresh MessageListBuilder starting from an
            // empty entries list is given the existing list and then the incoming one, and its
            // build result replaces the field.
            if ((this.bitField & 8192) != 8192 || this.sixthMessage == MessageList.defaultInstance) {
                this.sixthMessage = messageList;
            } else {
                MessageListBuilder listBuilder = new MessageListBuilder(0);
                listBuilder.entries = Collections.EMPTY_LIST;
                listBuilder.addList(this.sixthMessage);
                listBuilder.addList(messageList);
                this.sixthMessage = (MessageList) listBuilder.build();
            }
            this.bitField |= 8192;
        }
        // Extensions and unknown fields are merged last, after every known field.
        mergeExtensions(configMessage);
        this.unknownFields = this.unknownFields.mergeFrom(configMessage.unknownFields);
    }

    @Override
    public final Object clone() {
        ConfigMessageBuilder newBuilder = newBuilder();
        newBuilder.mergeFromMessage(buildPartial());
        return newBuilder;
    }

    @Override
    public final MessageBuilder9 mergeFrom(BaseMessage baseMessage) {
        mergeFromMessage((ConfigMessage) baseMessage);
        return this;
    }

    /**
     * firstValue and secondValue default to 6 with presence bits clear; message fields start at
     * default instances and lists at the shared empty list, which is never appended to because a
     * merge into an empty list adopts the incoming one.
     */
    public static ConfigMessageBuilder newBuilder() {
        ConfigMessageBuilder tableOptionsMap = new ConfigMessageBuilder();
        tableOptionsMap.firstValue = 6;
        tableOptionsMap.secondValue = 6;
        tableOptionsMap.firstMessage = OptionsMessage.defaultInstance;
        tableOptionsMap.firstList = Collections.emptyList();
        tableOptionsMap.secondMessage = OptionsMessage.defaultInstance;
        tableOptionsMap.secondList = Collections.emptyList();
        tableOptionsMap.thirdList = Collections.emptyList();
        tableOptionsMap.fourthList = Collections.emptyList();
        tableOptionsMap.thirdMessage = BoolMessage.defaultInstance;
        tableOptionsMap.fifthList = Collections.emptyList();
        tableOptionsMap.sixthMessage = MessageList.defaultInstance;
        return tableOptionsMap;
    }

    @Override
    public final MessageBuilder9 mergeFrom(CodedInputStream codedInputStream, ExtensionMap extensionMap) throws InvalidProtocolBufferException2 {
        // Only InvalidProtocolBufferException2 supplies a partial message; any other failure
        // leaves unfinishedMessage null and is rethrown with nothing merged.
        ConfigMessage unfinishedMessage = null;
        ConfigMessage configMessage;
        try {
            try {
                configMessage = new ConfigMessage(codedInputStream, extensionMap);
            } catch (InvalidProtocolBufferException2 e) {
                unfinishedMessage = (ConfigMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // whatever was parsed before the failure is still merged
            if (unfinishedMessage != null) {
                mergeFromMessage(unfinishedMessage);
            }
            throw th;
        }
        mergeFromMessage(configMessage);
        return this;
    }
}
