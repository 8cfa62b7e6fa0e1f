/*
 * Builds an EntryGroup from one primary and four secondary entries, using bitField to track which
 * of them were set. mergeFrom(EntryGroup) folds another group in field by field, and buildPartial
 * copies the fields and their bits into a new EntryGroup. The stream overload of mergeFrom parses
 * a group and then merges it. clone rebuilds the same state through buildPartial and mergeFrom.
 * Bit 1 marks the first entry, and bits 2, 4, 8 and 16 mark the second to fifth.
 */
package calbetec;

public final class EntryGroupBuilder extends MessageBuilder9 implements MessageOrBuilder {
    // Bits mark which entries have been set.
    public int bitField;
    public PrimaryEntry firstEntry;
    public SecondaryEntry secondEntry;
    public SecondaryEntry thirdEntry;
    public SecondaryEntry fourthEntry;
    public SecondaryEntry fifthEntry;

    /**
     * Fills every entry with its type's DEFAULT_INSTANCE so that no field is null, while bitField
     * stays 0 and marks nothing as set.
     */
    public static EntryGroupBuilder create() {
        EntryGroupBuilder builder = new EntryGroupBuilder();
        builder.firstEntry = PrimaryEntry.DEFAULT_INSTANCE;
        SecondaryEntry defaultValue = SecondaryEntry.DEFAULT_INSTANCE;
        builder.secondEntry = defaultValue;
        builder.thirdEntry = defaultValue;
        builder.fourthEntry = defaultValue;
        builder.fifthEntry = defaultValue;
        return builder;
    }

    @Override
    public final MessageLite2 build() {
        // Returns the result of buildPartial, so fields that were never set carry their default
        // instances.
        EntryGroup message = buildPartial();
        message.isInitialized();
        return message;
    }

    @Override
    public final MessageBuilder9 mergeFrom(BaseMessage other) {
        // A message that is not an EntryGroup fails the cast with ClassCastException.
        mergeFrom((EntryGroup) other);
        return this;
    }

    public final EntryGroup buildPartial() {
        EntryGroup result = new EntryGroup(this);
        int from_bitField = this.bitField;
        // Only bits 1, 2, 4, 8 and 16 are carried over. For example, a bitField of 37 (32+4+1)
        // gives the result 5.
        int to_bitField = 0 | (1 & from_bitField);
        // Each field is copied whether or not its bit is set, so unset fields still pass their
        // defaults along.
        result.firstEntry = this.firstEntry;
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        result.secondEntry = this.secondEntry;
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        result.thirdEntry = this.thirdEntry;
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        result.fourthEntry = this.fourthEntry;
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }
        result.fifthEntry = this.fifthEntry;
        result.bitField = to_bitField;
        return result;
    }

    public final void mergeFrom(EntryGroup other) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == EntryGroup.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            PrimaryEntry otherValue = other.firstEntry;
            // If this entry is unset or still the default, the other value is taken as is.
            // Otherwise this entry and then the other are merged into a fresh EntryBuilder, so the
            // other's values are applied last.
            if ((this.bitField & 1) != 1 || this.firstEntry == PrimaryEntry.DEFAULT_INSTANCE) {
                this.firstEntry = otherValue;
            } else {
                EntryBuilder builder = new EntryBuilder(0);
                builder.mergePrimary(this.firstEntry);
                builder.mergePrimary(otherValue);
                this.firstEntry = builder.buildPrimary();
            }
            // The bit is set whichever branch ran, so a merged field always counts as present.
            this.bitField |= 1;
        }
        if ((other.bitField & 2) == 2) {
            SecondaryEntry otherValue2 = other.secondEntry;
            if ((this.bitField & 2) != 2 || this.secondEntry == SecondaryEntry.DEFAULT_INSTANCE) {
                this.secondEntry = otherValue2;
            } else {
                // The builder starts from this entry's current value, and the other value is
                // merged on top of it.
                EntryBuilder builder = SecondaryEntry.newBuilder(this.secondEntry);
                builder.mergeSecondary(otherValue2);
                this.secondEntry = builder.buildSecondary();
            }
            this.bitField |= 2;
        }
        if ((other.bitField & 4) == 4) {
            SecondaryEntry otherValue3 = other.thirdEntry;
            if ((this.bitField & 4) != 4 || this.thirdEntry == SecondaryEntry.DEFAULT_INSTANCE) {
                this.thirdEntry = otherValue3;
            } else {
                EntryBuilder builder = SecondaryEntry.newBuilder(this.thirdEntry);
                builder.mergeSecondary(otherValue3);
                this.thirdEntry = builder.buildSecondary();
            }
            this.bitField |= 4;
        }
        if ((other.bitField & 8) == 8) {
            SecondaryEntry otherValue4 = other.fourthEntry;
            if ((this.bitField & 8) != 8 || this.fourthEntry == SecondaryEntry.DEFAULT_INSTANCE) {
                this.fourthEntry = otherValue4;
            } else {
                EntryBuilder builder = SecondaryEntry.newBuilder(this.fourthEntry);
                builder.mergeSecondary(otherValue4);
                this.fourthEntry = builder.buildSecondary();
            }
            this.bitField |= 8;
        }
        if ((other.bitField & 16) == 16) {
            SecondaryEntry otherValue5 = other.fifthEntry;
            if ((this.bitField & 16) != 16 || this.fifthEntry == SecondaryEntry.DEFAULT_INSTANCE) {
                this.fifthEntry = otherValue5;
            } else {
                EntryBuilder builder = SecondaryEntry.newBuilder(this.fifthEntry);
                builder.mergeSecondary(otherValue5);
                this.fifthEntry = builder.buildSecondary();
            }
            this.bitField |= 16;
        }
        // Unknown fields are appended, this builder's first and then the other's.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final Object clone() {
        // The copy starts with bitField at 0, so every field set in buildPartial's result is taken
        // directly, along with its bit.
        EntryGroupBuilder builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageBuilder9 mergeFrom(CodedInputStream input, ExtensionMap registry) throws InvalidProtocolBufferException2 {
        // If parsing fails, the partly read message carried by the exception is merged first, so
        // fields read before the error remain in this builder when the exception is rethrown.
        EntryGroup parsed = null;
        EntryGroup parsed2;
        try {
            try {
                parsed2 = new EntryGroup(input, registry);
            } catch (InvalidProtocolBufferException2 e) {
                parsed = (EntryGroup) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (parsed != null) {
                mergeFrom(parsed);
            }
            throw th;
        }
        mergeFrom(parsed2);
        return this;
    }
}
