/*
 * Accumulates fields for a ProtoPayloadMessage and produces it, in the style of a protocol-buffer
 * lite builder. mergeFrom copies the present fields of a message, either one passed in or one
 * parsed from a CodedInputStream. buildPartial snapshots the builder into a new message, and build
 * also requires isInitialized. The int bitField is shared state across these methods. Bits 1, 2,
 * 8, 16, 32 and 64 mark which single fields were set. Bits 4, 128 and 256 mark that the builder
 * owns a private mutable copy of mimeTypes, entries or extras.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder6 extends ExtendableMessageBuilder {
    public OptionsMessage mergedMessage;
    public int bitField0;
    public int bitField;
    public int mimeTypeCount;
    public List mimeTypes;
    public OptionsMessage mergedOther;
    public int uriCount;
    public int uriField;
    public List extras;
    public List entries;

    /**
     * Lists start empty and both messages start at the OptionsMessage default. buildPartial copies
     * the value 6 for field one even though its presence bit stays clear.
     */
    public static MessageBuilder6 create() {
        MessageBuilder6 builder = new MessageBuilder6();
        builder.bitField0 = 6;
        builder.mimeTypes = Collections.emptyList();
        builder.mergedOther = calbetec.OptionsMessage.DEFAULT_INSTANCE;
        builder.mergedMessage = calbetec.OptionsMessage.DEFAULT_INSTANCE;
        builder.entries = Collections.emptyList();
        builder.extras = Collections.emptyList();
        return builder;
    }

    /**
     * Maps builder presence bits to message bits, closing the gaps left by the list bits: a
     * bitField of 73 (1+8+64) gives the result a bitField0 of 1|4|32 = 37. Any list the builder
     * owns is wrapped unmodifiable and its ownership bit cleared. A later merge then copies that
     * list instead of mutating one the built message now shares.
     */
    public final ProtoPayloadMessage buildPartial() {
        ProtoPayloadMessage result = new ProtoPayloadMessage(this);
        int from = this.bitField;
        int to = 0;
        if ((from & 1) == 1) {
            to = 1;
        }
        result.fieldOne = this.bitField0;
        if ((from & 2) == 2) {
            to |= 2;
        }
        result.fieldTwo = this.mimeTypeCount;
        if ((from & 4) == 4) {
            this.mimeTypes = Collections.unmodifiableList(this.mimeTypes);
            this.bitField = this.bitField & -5;
        }
        result.listThree = this.mimeTypes;
        if ((from & 8) == 8) {
            to |= 4;
        }
        result.messageFour = this.mergedMessage;
        if ((from & 16) == 16) {
            to |= 8;
        }
        result.fieldFive = this.uriCount;
        if ((from & 32) == 32) {
            to |= 16;
        }
        result.messageSix = this.mergedOther;
        if ((from & 64) == 64) {
            to |= 32;
        }
        result.fieldSeven = this.uriField;
        if ((this.bitField & 128) == 128) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField &= -129;
        }
        result.listEight = this.entries;
        if ((this.bitField & 256) == 256) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField &= -257;
        }
        result.listThirtyOne = this.extras;
        result.bitField0 = to;
        return result;
    }

    @Override
    public final MessageBuilder9 mergeFrom(BaseMessage aMessage) {
        mergeFrom((ProtoPayloadMessage) aMessage);
        return this;
    }

    /**
     * Throws InvalidBranchException instead of returning a message whose isInitialized is false.
     */
    @Override
    public final MessageLite2 build() {
        ProtoPayloadMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new InvalidBranchException();
    }

    /**
     * Returns at once for the default instance, which has nothing to merge. A scalar from other
     * overwrites ours when other's presence bit for it is set. A nested message is merged field by
     * field when we already hold a non-default one, and replaced otherwise. Lists are appended.
     */
    public final void mergeFrom(ProtoPayloadMessage other) {
        if (other == ProtoPayloadMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            int i = other.fieldOne;
            this.bitField |= 1;
            this.bitField0 = i;
        }
        if ((other.bitField0 & 2) == 2) {
            int i2 = other.fieldTwo;
            this.bitField |= 2;
            this.mimeTypeCount = i2;
        }
        if (!other.listThree.isEmpty()) {
            // Adopting other's list avoids a copy but shares it, so the ownership bit is cleared.
            // The else branch copies into an ArrayList at most once before appending.
            if (this.mimeTypes.isEmpty()) {
                this.mimeTypes = other.listThree;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.mimeTypes = new ArrayList(this.mimeTypes);
                    this.bitField |= 4;
                }
                this.mimeTypes.addAll(other.listThree);
            }
        }
        if ((other.bitField0 & 4) == 4) {
            OptionsMessage otherMessage = other.messageFour;
            if ((this.bitField & 8) == 8 && this.mergedMessage != OptionsMessage.DEFAULT_INSTANCE) {
                MessageBuilder5 newb = OptionsMessage.toBuilder(this.mergedMessage);
                newb.mergeFrom(otherMessage);
                this.mergedMessage = newb.buildPartial();
            } else {
                this.mergedMessage = otherMessage;
            }
            this.bitField |= 8;
        }
        if ((other.bitField0 & 8) == 8) {
            int i3 = other.fieldFive;
            this.bitField |= 16;
            this.uriCount = i3;
        }
        if ((other.bitField0 & 16) == 16) {
            OptionsMessage otherMessage2 = other.messageSix;
            if ((this.bitField & 32) == 32 && this.mergedOther != OptionsMessage.DEFAULT_INSTANCE) {
                MessageBuilder5 newb2 = OptionsMessage.toBuilder(this.mergedOther);
                newb2.mergeFrom(otherMessage2);
                this.mergedOther = newb2.buildPartial();
            } else {
                this.mergedOther = otherMessage2;
            }
            this.bitField |= 32;
        }
        if ((other.bitField0 & 32) == 32) {
            int i4 = other.fieldSeven;
            this.bitField |= 64;
            this.uriField = i4;
        }
        if (!other.listEight.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.entries = other.listEight;
                this.bitField &= -129;
            } else {
                if ((this.bitField & 128) != 128) {
                    this.entries = new ArrayList(this.entries);
                    this.bitField |= 128;
                }
                this.entries.addAll(other.listEight);
            }
        }
        if (!other.listThirtyOne.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = other.listThirtyOne;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.extras = new ArrayList(this.extras);
                    this.bitField |= 256;
                }
                this.extras.addAll(other.listThirtyOne);
            }
        }
        mergeExtensions(other);
        // Unknown fields accumulate rather than being replaced.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    /**
     * If parsing fails partway, the unfinished message attached to the exception is merged before
     * the exception propagates, so fields read before the error stay in this builder.
     */
    @Override
    public final MessageBuilder9 mergeFrom(CodedInputStream input, ExtensionMap extensionRegistryLite) throws InvalidProtocolBufferException2 {
        ProtoPayloadMessage parsedMessage = null;
        try {
            ProtoPayloadMessage parsedMessage2 = new ProtoPayloadMessage(input, extensionRegistryLite);
            mergeFrom(parsedMessage2);
            return this;
        } catch (InvalidProtocolBufferException2 e) {
            try {
                parsedMessage = (ProtoPayloadMessage) e.unfinishedMessage;
                throw e;
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
        }
    }

    @Override
    public final Object clone() {
        MessageBuilder6 builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }
}
