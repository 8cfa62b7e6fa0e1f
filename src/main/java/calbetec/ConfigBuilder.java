/*
 * Builds an EffectMessage from four fields: the answer enum, a repeated extraInterfaces list, a
 * nested strictness message and the kind enum. create seeds the defaults with no presence bits
 * set. mergeFrom copies only the fields the source message marks as present, and the stream
 * overload parses a message first and then merges it. buildPartial copies the fields into a new
 * message and renumbers the presence bits, so a builder and its messages use different bit
 * layouts.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBuilder extends MessageBuilder9 implements MessageOrBuilder {
    /**
     * Builder presence bits: 1 answer, 2 extraInterfaces is a mutable list this builder owns, 4
     * strictness, 8 kind.
     */
    public int bitField;
    public EffectKind answer;
    public List extraInterfaces;
    public ExpressionMessage strictness;
    public InvocationMode kind;

    /**
     * Defaults leave bitField at 0, so nothing counts as explicitly set until a merge sets it.
     */
    public static ConfigBuilder create() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.answer = EffectKind.RETURNS_CONSTANT;
        builder.extraInterfaces = Collections.EMPTY_LIST;
        builder.strictness = ExpressionMessage.DEFAULT_INSTANCE;
        builder.kind = InvocationMode.AT_MOST_ONCE;
        return builder;
    }

    @Override // calbetec.MessageBuilder9
    public final MessageLite2 build() {
        EffectMessage buildPartial = buildPartial();
        // build throws InvalidBranchException when the partial message is not initialized, instead
        // of returning it.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new InvalidBranchException();
    }

    @Override // calbetec.MessageBuilder9
    public final MessageBuilder9 mergeFrom(CodedInputStream codedInputStream, ExtensionMap extensionMap) throws InvalidProtocolBufferException2 {
        EffectMessage unfinished = null;
        try {
            try {
                EffectMessage.PARSER.getClass();
                EffectMessage parsed = new EffectMessage(codedInputStream, extensionMap);
                mergeFrom(parsed);
                return this;
            } catch (InvalidProtocolBufferException2 e) {
                // The partly parsed message is kept so the finally block can merge whatever was
                // read before the failure, and the exception is still rethrown.
                unfinished = (EffectMessage) e.unfinishedMessage;
                throw e;
            }
        } finally {
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }

    @Override // calbetec.MessageBuilder9
    public final MessageBuilder9 mergeFrom(BaseMessage baseMessage) {
        mergeFrom((EffectMessage) baseMessage);
        return this;
    }

    public final EffectMessage buildPartial() {
        EffectMessage message = new EffectMessage(this);
        // Builder bit 1 maps straight to message bit 1, while builder bits 4 and 8 shift down to
        // message bits 2 and 4.
        int i = this.bitField;
        int i3 = 1;
        if ((i & 1) != 1) {
            i3 = 0;
        }
        message.answer = this.answer;
        if ((i & 2) == 2) {
            // Once the list is frozen and bit 2 is cleared, the message and the builder share one
            // unmodifiable list, so the next merge must copy it before appending.
            this.extraInterfaces = Collections.unmodifiableList(this.extraInterfaces);
            this.bitField &= -3;
        }
        message.extraInterfaces = this.extraInterfaces;
        if ((i & 4) == 4) {
            i3 |= 2;
        }
        message.strictness = this.strictness;
        if ((i & 8) == 8) {
            i3 |= 4;
        }
        message.kind = this.kind;
        // Example: a builder bitField of 13 (1|4|8) gives a message bitField of 1|2|4 = 7.
        message.bitField = i3;
        return message;
    }

    public final void mergeFrom(EffectMessage message) {
        if (message == EffectMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bitField & 1) == 1) {
            EffectKind effectKind = message.answer;
            // Calling getClass on a null enum throws NullPointerException, so a present field can
            // never be set to null.
            effectKind.getClass();
            this.bitField |= 1;
            this.answer = effectKind;
        }
        if (!message.extraInterfaces.isEmpty()) {
            // An empty list adopts the incoming list by reference, with bit 2 cleared so it is
            // never mutated in place.
            if (this.extraInterfaces.isEmpty()) {
                this.extraInterfaces = message.extraInterfaces;
                this.bitField &= -3;
            } else {
                // Copy-on-write: the first append into a list this builder does not own copies it
                // into an ArrayList.
                if ((this.bitField & 2) != 2) {
                    this.extraInterfaces = new ArrayList(this.extraInterfaces);
                    this.bitField |= 2;
                }
                this.extraInterfaces.addAll(message.extraInterfaces);
            }
        }
        if ((message.bitField & 2) == 2) {
            ExpressionMessage expression = message.strictness;
            // A strictness value that is already present and not the default is merged field by
            // field, while any other value is replaced.
            if ((this.bitField & 4) == 4 && this.strictness != ExpressionMessage.DEFAULT_INSTANCE) {
                ExpressionMessageBuilder expressionBuilder = ExpressionMessageBuilder.create();
                expressionBuilder.mergeFrom(this.strictness);
                expressionBuilder.mergeFrom(expression);
                this.strictness = expressionBuilder.buildPartial();
            } else {
                this.strictness = expression;
            }
            this.bitField |= 4;
        }
        if ((message.bitField & 4) == 4) {
            InvocationMode invocationMode = message.kind;
            invocationMode.getClass();
            this.bitField |= 8;
            this.kind = invocationMode;
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    @Override // calbetec.MessageBuilder9
    public final Object clone() {
        // Cloning through buildPartial also freezes this builder's own list.
        ConfigBuilder builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }
}
