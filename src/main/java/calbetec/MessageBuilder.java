/*
 * A protocol-buffer style builder for Message: fields are merged in from other messages, and
 * buildPartial copies them into a new Message. One bitField records which scalar and sub-message
 * fields are set. For each of the four repeated lists it also records whether the builder owns a
 * private mutable copy. mergeFrom(Message) is the core: the stream and BaseMessage overloads and
 * clone all go through it. build adds an isInitialized check on top of buildPartial.
 */
package calbetec;

import calbetec.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends AbstractMessageBuilder {
    /**
     * Presence bits are 1 intFieldA, 2 intFieldC, 4 intFieldB, 8 optionsA, 16 intFieldD, 64
     * optionsB, 128 intFieldE, 1024 recordField, 2048 intFieldF and 4096 intFieldG. Bits 32, 256,
     * 512 and 8192 mean that listA, listB, listC and listD are builder-owned ArrayLists.
     */
    public int bitField;
    public List listA;
    public List listB;
    public List listC;
    public List listD;
    public OptionsMessage optionsA;
    public OptionsMessage optionsB;
    public RecordMessage recordField;
    public int intFieldA;
    public int intFieldB;
    public int intFieldC;
    public int intFieldD;
    public int intFieldE;
    public int intFieldF;
    public int intFieldG;

    /**
     * The defaults 518 and 2054, the default sub-message instances and the shared empty list are
     * filled in without setting any bit. A fresh builder therefore reports no field as explicitly
     * set.
     */
    public static MessageBuilder create() {
        MessageBuilder builder = new MessageBuilder();
        builder.intFieldA = 518;
        builder.intFieldC = 2054;
        OptionsMessage optionsMessage = builder.optionsA = OptionsMessage.DEFAULT_INSTANCE;
        // This list is immutable. The merge code either replaces it or copies it into an ArrayList
        // before adding, and never appends to it directly.
        List list = Collections.EMPTY_LIST;
        builder.listA = list;
        builder.optionsB = optionsMessage;
        builder.listB = list;
        builder.listC = list;
        builder.recordField = RecordMessage.DEFAULT_INSTANCE;
        builder.listD = list;
        return builder;
    }

    @Override
    public final MessageLite2 build() {
        Message e = buildPartial();
        if (!e.isInitialized()) {
            // buildPartial skips this check, so it is the only place in this builder where an
            // uninitialized result is rejected.
            throw new InvalidBranchException();
        }
        return e;
    }

    @Override
    public final MessageBuilder9 mergeFrom(CodedInputStream codedInputStream, ExtensionMap extensionMap) throws InvalidProtocolBufferException2 {
        Message partial = null;
        try {
            try {
                Message.PARSER.getClass();
                Message parsed = new Message(codedInputStream, extensionMap);
                mergeFrom(parsed);
                return this;
            } catch (InvalidProtocolBufferException2 e) {
                // The partly read message is carried by the exception. It is captured here so the
                // outer handler can merge it before the rethrow propagates.
                partial = (Message) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (partial != null) {
                // For failures other than InvalidProtocolBufferException2, partial stays null and
                // only the rethrow happens.
                mergeFrom(partial);
            }
            throw th;
        }
    }

    @Override
    public final MessageBuilder9 mergeFrom(BaseMessage baseMessage) {
        mergeFrom((Message) baseMessage);
        return this;
    }

    @Override
    public final Object clone() {
        // Cloning rebuilds through a fresh builder, so the copy gets its own bit state.
        // buildPartial freezes owned lists, so both builders then share immutable lists and copy
        // them before their next append.
        MessageBuilder create = create();
        create.mergeFrom(buildPartial());
        return create;
    }

    public final Message buildPartial() {
        Message message = new Message(this);
        int i = this.bitField;
        // Builder bits 64 to 4096 move down to message bits 32 to 512, because the list-ownership
        // bits have no message counterpart; for example, builder bit 1024 (recordField) becomes
        // message bit 128. i is read once before any list bit is cleared, so presence tests use
        // the original value.
        int i2 = (i & 1) == 1 ? 1 : 0;
        message.intFieldA = this.intFieldA;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        message.intFieldC = this.intFieldC;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        message.intFieldB = this.intFieldB;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        message.optionsA = this.optionsA;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        message.intFieldD = this.intFieldD;
        // An owned list is wrapped unmodifiable and its ownership bit is dropped. The built
        // message and the builder then share it, and a later merge copies it before writing
        // instead of mutating the message's list.
        if ((this.bitField & 32) == 32) {
            this.listA = Collections.unmodifiableList(this.listA);
            this.bitField &= -33;
        }
        message.listA = this.listA;
        if ((i & 64) == 64) {
            i2 |= 32;
        }
        message.optionsB = this.optionsB;
        if ((i & 128) == 128) {
            i2 |= 64;
        }
        message.intFieldE = this.intFieldE;
        if ((this.bitField & 256) == 256) {
            this.listB = Collections.unmodifiableList(this.listB);
            this.bitField &= -257;
        }
        message.listB = this.listB;
        if ((this.bitField & 512) == 512) {
            this.listC = Collections.unmodifiableList(this.listC);
            this.bitField &= -513;
        }
        message.listC = this.listC;
        if ((i & 1024) == 1024) {
            i2 |= 128;
        }
        message.recordField = this.recordField;
        if ((i & 2048) == 2048) {
            i2 |= 256;
        }
        message.intFieldF = this.intFieldF;
        if ((i & 4096) == 4096) {
            i2 |= 512;
        }
        message.intFieldG = this.intFieldG;
        if ((this.bitField & 8192) == 8192) {
            this.listD = Collections.unmodifiableList(this.listD);
            this.bitField &= -8193;
        }
        message.listD = this.listD;
        // Only presence bits reach the message. Field values are copied even when unset, so a
        // message carries the builder's defaults.
        message.bitField = i2;
        return message;
    }

    public final void mergeFrom(Message message) {
        OptionsMessage optionsMessage;
        OptionsMessage optionsMessage2;
        // Merging the default instance changes nothing, including extensions and unknown fields.
        if (message == Message.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bitField & 1) == 1) {
            int i = message.intFieldA;
            this.bitField |= 1;
            this.intFieldA = i;
        }
        if ((message.bitField & 2) == 2) {
            int i2 = message.intFieldC;
            this.bitField |= 2;
            this.intFieldC = i2;
        }
        if ((message.bitField & 4) == 4) {
            int i3 = message.intFieldB;
            this.bitField |= 4;
            this.intFieldB = i3;
        }
        if ((message.bitField & 8) == 8) {
            OptionsMessage optionsMessage3 = message.optionsA;
            // Sub-messages are combined through a builder only when this builder already holds a
            // set, non-default value. Otherwise the incoming value simply replaces ours.
            if ((this.bitField & 8) != 8 || (optionsMessage2 = this.optionsA) == OptionsMessage.DEFAULT_INSTANCE) {
                this.optionsA = optionsMessage3;
            } else {
                MessageBuilder5 optionsBuilder = OptionsMessage.newBuilder(optionsMessage2);
                optionsBuilder.mergeFrom(optionsMessage3);
                this.optionsA = optionsBuilder.buildPartial();
            }
            this.bitField |= 8;
        }
        if ((message.bitField & 16) == 16) {
            int i4 = message.intFieldD;
            this.bitField |= 16;
            this.intFieldD = i4;
        }
        // An empty incoming list changes nothing. If ours is empty, the incoming list is adopted
        // by reference without the ownership bit. Otherwise ours is copied into an ArrayList once,
        // setting the bit, and extended; for example, ours [a] merged with [b, c] gives an owned
        // [a, b, c].
        if (!message.listA.isEmpty()) {
            if (this.listA.isEmpty()) {
                this.listA = message.listA;
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.listA = new ArrayList(this.listA);
                    this.bitField |= 32;
                }
                this.listA.addAll(message.listA);
            }
        }
        if ((message.bitField & 32) == 32) {
            OptionsMessage optionsMessage4 = message.optionsB;
            if ((this.bitField & 64) != 64 || (optionsMessage = this.optionsB) == OptionsMessage.DEFAULT_INSTANCE) {
                this.optionsB = optionsMessage4;
            } else {
                MessageBuilder5 optionsBuilder2 = OptionsMessage.newBuilder(optionsMessage);
                optionsBuilder2.mergeFrom(optionsMessage4);
                this.optionsB = optionsBuilder2.buildPartial();
            }
            this.bitField |= 64;
        }
        if ((message.bitField & 64) == 64) {
            int i5 = message.intFieldE;
            // Message bit 64 lands on builder bit 128, the reverse of the shift done in
            // buildPartial.
            this.bitField |= 128;
            this.intFieldE = i5;
        }
        if (!message.listB.isEmpty()) {
            if (this.listB.isEmpty()) {
                this.listB = message.listB;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.listB = new ArrayList(this.listB);
                    this.bitField |= 256;
                }
                this.listB.addAll(message.listB);
            }
        }
        if (!message.listC.isEmpty()) {
            if (this.listC.isEmpty()) {
                this.listC = message.listC;
                this.bitField &= -513;
            } else {
                if ((this.bitField & 512) != 512) {
                    this.listC = new ArrayList(this.listC);
                    this.bitField |= 512;
                }
                this.listC.addAll(message.listC);
            }
        }
        if ((message.bitField & 128) == 128) {
            RecordMessage recordMessage = message.recordField;
            if ((this.bitField & 1024) != 1024 || this.recordField == RecordMessage.DEFAULT_INSTANCE) {
                this.recordField = recordMessage;
            } else {
                RecordBuilder recordBuilder = new RecordBuilder();
                // The fresh RecordBuilder's two sub-message slots start as the default
                // OptionsMessage. The current record is then merged first and the incoming one
                // second.
                recordBuilder.extra = recordBuilder.payload = OptionsMessage.DEFAULT_INSTANCE;
                recordBuilder.mergeFrom(this.recordField);
                recordBuilder.mergeFrom(recordMessage);
                this.recordField = recordBuilder.buildPartial();
            }
            this.bitField |= 1024;
        }
        if ((message.bitField & 256) == 256) {
            int i6 = message.intFieldF;
            this.bitField |= 2048;
            this.intFieldF = i6;
        }
        if ((message.bitField & 512) == 512) {
            int i7 = message.intFieldG;
            this.bitField |= 4096;
            this.intFieldG = i7;
        }
        if (!message.listD.isEmpty()) {
            if (this.listD.isEmpty()) {
                this.listD = message.listD;
                this.bitField &= -8193;
            } else {
                if ((this.bitField & 8192) != 8192) {
                    this.listD = new ArrayList(this.listD);
                    this.bitField |= 8192;
                }
                this.listD.addAll(message.listD);
            }
        }
        mergeExtensionFields(message);
        // Unknown fields accumulate by concatenation, with ours first.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }
}
