/*
 * Builds and merges OptionsMessage values in the manner of a protocol-buffer builder. The builder
 * keeps a presence mask, bitField. Bit 1 marks the entries list as a private mutable copy, and
 * bits 2 through 8192 mark each of the thirteen other fields as set. mergeFrom(OptionsMessage)
 * copies every field the source marks present and merges nested messages field by field.
 * buildPartial copies all fields and shifts the mask down one place to form the message's own
 * mask. build runs buildPartial and adds an initialization check, and the stream mergeFrom parses
 * a whole message before merging it.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder5 extends AbstractMessageBuilder {
    public int bitField;
    /**
     * Starts as the shared empty list and may be the same list object as a source message's. It is
     * written to only after being copied into an ArrayList, which sets bit 1.
     */
    public List entries;
    public boolean flag;
    public int firstValue;
    public OptionsMessage firstNested;
    public int firstNestedValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public OptionsMessage secondNested;
    public int secondNestedValue;
    public OptionsMessage thirdNested;
    public int thirdNestedValue;
    public int sixthValue;

    /**
     * Starts with empty entries and the default instance in each nested field, which mergeFrom
     * treats as holding no content to combine.
     */
    public static MessageBuilder5 create() {
        MessageBuilder5 messageBuilder5 = new MessageBuilder5();
        messageBuilder5.entries = Collections.EMPTY_LIST;
        OptionsMessage optionsMessage = OptionsMessage.DEFAULT_INSTANCE;
        messageBuilder5.firstNested = optionsMessage;
        messageBuilder5.secondNested = optionsMessage;
        messageBuilder5.thirdNested = optionsMessage;
        return messageBuilder5;
    }

    @Override
    public final BaseMessage build() {
        // A partial message that fails isInitialized throws InvalidBranchException here;
        // buildPartial alone never makes this check.
        OptionsMessage partial = buildPartial();
        if (partial.isInitialized()) {
            return partial;
        }
        throw new InvalidBranchException();
    }

    @Override
    public final MessageBuilder9 mergeFrom(CodedInputStream input, ExtensionMap extensions) throws InvalidProtocolBufferException2 {
        OptionsMessage partialData = null;
        OptionsMessage oData;
        try {
            try {
                // Calling getClass only forces a null check on PARSER; the message is then parsed
                // by its stream constructor.
                OptionsMessage.PARSER.getClass();
                oData = new OptionsMessage(input, extensions);
            } catch (InvalidProtocolBufferException2 e) {
                // unfinishedMessage is saved so the outer handler can merge it before the same
                // exception propagates. Any other throwable propagates with nothing merged.
                partialData = (OptionsMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (partialData != null) {
                mergeFrom(partialData);
            }
            throw th;
        }
        mergeFrom(oData);
        return this;
    }

    @Override
    public final MessageBuilder9 mergeFrom(BaseMessage message) {
        // A message that is not an OptionsMessage fails the cast with ClassCastException.
        mergeFrom((OptionsMessage) message);
        return this;
    }

    public final OptionsMessage buildPartial() {
        OptionsMessage optionsMessage = new OptionsMessage(this);
        int i = this.bitField;
        int i2 = 1;
        // Building freezes a privately owned list and clears bit 1. Builder and message then share
        // an unmodifiable list, and a later merge into this builder must copy it again.
        if ((i & 1) == 1) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField &= -2;
        }
        optionsMessage.entries = this.entries;
        // Builder bit 2n becomes message bit n. For example, a builder mask of 6 (flag and
        // firstValue set, list not owned) gives a message mask of 3.
        int i3 = (i & 2) != 2 ? 0 : 1;
        optionsMessage.flag = this.flag;
        if ((i & 4) == 4) {
            i3 |= 2;
        }
        optionsMessage.firstValue = this.firstValue;
        if ((i & 8) == 8) {
            i3 |= 4;
        }
        optionsMessage.firstNested = this.firstNested;
        if ((i & 16) == 16) {
            i3 |= 8;
        }
        optionsMessage.firstNestedValue = this.firstNestedValue;
        if ((i & 32) == 32) {
            i3 |= 16;
        }
        optionsMessage.secondValue = this.secondValue;
        if ((i & 64) == 64) {
            i3 |= 32;
        }
        optionsMessage.thirdValue = this.thirdValue;
        if ((i & 128) == 128) {
            i3 |= 64;
        }
        optionsMessage.fourthValue = this.fourthValue;
        if ((i & 256) == 256) {
            i3 |= 128;
        }
        optionsMessage.fifthValue = this.fifthValue;
        if ((i & 512) == 512) {
            i3 |= 256;
        }
        optionsMessage.secondNested = this.secondNested;
        if ((i & 1024) == 1024) {
            i3 |= 512;
        }
        optionsMessage.secondNestedValue = this.secondNestedValue;
        if ((i & 2048) == 2048) {
            i3 |= 1024;
        }
        optionsMessage.thirdNested = this.thirdNested;
        if ((i & 4096) == 4096) {
            i3 |= 2048;
        }
        optionsMessage.thirdNestedValue = this.thirdNestedValue;
        if ((i & 8192) != 8192) {
            i2 = 0;
        }
        if (i2 == 1) {
            i3 |= 4096;
        }
        optionsMessage.sixthValue = this.sixthValue;
        optionsMessage.bitField = i3;
        return optionsMessage;
    }

    public final MessageBuilder5 mergeFrom(OptionsMessage options) {
        // Merging the shared default instance returns at once and changes nothing.
        if (options == OptionsMessage.DEFAULT_INSTANCE) {
            return this;
        }
        // An empty source list changes nothing. If the builder's list is empty, the source list is
        // adopted by reference and bit 1 is cleared because it is not owned. Otherwise the list is
        // copied into an ArrayList once, setting bit 1, before appending, so a shared or
        // unmodifiable list is never written.
        if (!options.entries.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.bitField &= -2;
                this.entries = options.entries;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.entries = new ArrayList(this.entries);
                    this.bitField |= 1;
                }
                this.entries.addAll(options.entries);
            }
        }
        // Source bit n maps to builder bit 2n, the inverse of buildPartial; for example, source
        // bit 2 (firstValue) sets builder bit 4.
        int i = options.bitField;
        if ((i & 1) == 1) {
            boolean z = options.flag;
            this.bitField |= 2;
            this.flag = z;
        }
        if ((i & 2) == 2) {
            int i2 = options.firstValue;
            this.bitField |= 4;
            this.firstValue = i2;
        }
        if ((i & 4) == 4) {
            OptionsMessage options2 = options.firstNested;
            OptionsMessage options3 = this.firstNested;
            // If the builder already holds a non-default firstNested, both are merged through a
            // fresh builder, with fields set in the source overriding. Otherwise the source's
            // nested message replaces it.
            if ((this.bitField & 8) == 8 && options3 != OptionsMessage.DEFAULT_INSTANCE) {
                MessageBuilder5 builder = OptionsMessage.newBuilder(options3);
                builder.mergeFrom(options2);
                options2 = builder.buildPartial();
            }
            this.firstNested = options2;
            this.bitField |= 8;
        }
        if ((options.bitField & 8) == 8) {
            int i3 = options.firstNestedValue;
            this.bitField |= 16;
            this.firstNestedValue = i3;
        }
        if (options.hasSecondValue()) {
            int i4 = options.secondValue;
            this.bitField |= 32;
            this.secondValue = i4;
        }
        if ((options.bitField & 32) == 32) {
            int i5 = options.thirdValue;
            this.bitField |= 64;
            this.thirdValue = i5;
        }
        if ((options.bitField & 64) == 64) {
            int i6 = options.fourthValue;
            this.bitField |= 128;
            this.fourthValue = i6;
        }
        if ((options.bitField & 128) == 128) {
            int i7 = options.fifthValue;
            this.bitField |= 256;
            this.fifthValue = i7;
        }
        if ((options.bitField & 256) == 256) {
            OptionsMessage options4 = options.secondNested;
            OptionsMessage options5 = this.secondNested;
            // Same rule as firstNested, applied to secondNested.
            if ((this.bitField & 512) == 512 && options5 != OptionsMessage.DEFAULT_INSTANCE) {
                MessageBuilder5 builder2 = OptionsMessage.newBuilder(options5);
                builder2.mergeFrom(options4);
                options4 = builder2.buildPartial();
            }
            this.secondNested = options4;
            this.bitField |= 512;
        }
        if ((options.bitField & 512) == 512) {
            int i8 = options.secondNestedValue;
            this.bitField |= 1024;
            this.secondNestedValue = i8;
        }
        if ((options.bitField & 1024) == 1024) {
            OptionsMessage options6 = options.thirdNested;
            OptionsMessage options7 = this.thirdNested;
            // Same rule again, for thirdNested.
            if ((this.bitField & 2048) == 2048 && options7 != OptionsMessage.DEFAULT_INSTANCE) {
                MessageBuilder5 builder3 = OptionsMessage.newBuilder(options7);
                builder3.mergeFrom(options6);
                options6 = builder3.buildPartial();
            }
            this.thirdNested = options6;
            this.bitField |= 2048;
        }
        if ((options.bitField & 2048) == 2048) {
            int i9 = options.thirdNestedValue;
            this.bitField |= 4096;
            this.thirdNestedValue = i9;
        }
        if ((options.bitField & 4096) == 4096) {
            int i10 = options.sixthValue;
            this.bitField |= 8192;
            this.sixthValue = i10;
        }
        // Extensions and unknown fields are merged last, with the source's unknown fields appended
        // after the builder's.
        mergeExtensionFields(options);
        this.unknownFields = this.unknownFields.concat(options.unknownFields);
        return this;
    }

    @Override
    public final Object clone() {
        // Copies by building a partial message and merging it into a fresh builder. This also
        // freezes this builder's owned list, and the clone adopts that list without owning it.
        MessageBuilder5 messageBuilder5 = create();
        messageBuilder5.mergeFrom(buildPartial());
        return messageBuilder5;
    }
}
