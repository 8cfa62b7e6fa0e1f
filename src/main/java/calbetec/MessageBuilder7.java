/*
 * One builder serves three message kinds, chosen once by type: 0 builds ListMessage2, 1 builds
 * BoolMessage, and any other value builds ThemeConfigMessage. The public entry points build, both
 * mergeFrom overrides and clone switch on type and route to the matching typed mergeFrom or
 * buildPartial method. All three kinds share bitField, intValue and items, whose meanings differ
 * by kind, so a builder must only be fed messages of its own kind.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder7 extends MessageBuilder9 implements MessageOrBuilder {

    /**
     * Bits differ by kind: for kind 0, bit 1 marks intValue set and bit 2 marks items as a private
     * mutable copy; for kind 1, bit 1 marks the mutable copy and bit 2 marks intValue set; for the
     * third kind, bit 1 marks the theme id set and bit 2 the nested config set.
     */
    public int bitField;
    // Selects the message kind this builder handles: 0, 1, or any other value
    public final int type;
    /**
     * Holds the list message's int field, the bool message's value or the theme id, depending on
     * type.
     */
    public int intValue;
    /**
     * A List for kinds 0 and 1 and a ProtoMessage for the third kind; each method casts it to the
     * shape its kind expects, so it must be seeded before the first merge.
     */
    public Object items;

    public MessageBuilder7(int i) {
        super();
        this.type = i;
    }

    /**
     * The seed list is the shared immutable empty list, so the first merge either adopts the
     * source list or copies before adding.
     */
    public static MessageBuilder7 createDefaultInstance() {
        MessageBuilder7 builder7 = new MessageBuilder7(1);
        builder7.items = Collections.EMPTY_LIST;
        builder7.intValue = -1;
        return builder7;
    }

    /**
     * Skips the default instance by identity. An empty builder list adopts the source list and
     * clears bit 2, because that list is not its own; otherwise the list is copied into an
     * ArrayList once, bit 2 is set, and the source is appended. Example: builder [a] without bit 2
     * merged with [b] copies to a new [a], sets bit 2, and ends as [a, b].
     */
    public void mergeFrom(ListMessage2 listMessage2) {
        if (listMessage2 == ListMessage2.DEFAULT_INSTANCE) {
            return;
        }
        if ((listMessage2.bitField & 1) == 1) {
            int i = listMessage2.intValue;
            bitField |= 1;
            intValue = i;
        }
        if (!listMessage2.items.isEmpty()) {
            if (((List) items).isEmpty()) {
                items = listMessage2.items;
                bitField &= -3;
            } else {
                if ((bitField & 2) != 2) {
                    items = new ArrayList((List) items);
                    bitField |= 2;
                }
                ((List) items).addAll(listMessage2.items);
            }
        }
        // Unknown fields of the source are combined with the builder's, so data the message did
        // not recognise survives the merge.
        unknownFields = unknownFields.mergeFrom(listMessage2.unknownFields);
    }

    @Override
    public final MessageLite2 build() {
        // Each branch builds a partial result and throws InvalidBranchException when that result
        // reports itself uninitialized.
        switch (type) {
            case 0:
                ListMessage2 result0 = buildPartialList();
                if (!result0.isInitialized()) {
                    throw new InvalidBranchException();
                }
                return result0;
            case 1:
                BoolMessage result1 = buildPartialBool();
                if (!result1.isInitialized()) {
                    throw new InvalidBranchException();
                }
                return result1;
            default:
                ThemeConfigMessage result = buildPartialThemeConfig();
                if (!result.isInitialized()) {
                    throw new InvalidBranchException();
                }
                return result;
        }
    }

    @Override
    public final MessageBuilder9 mergeFrom(CodedInputStream codedInputStream, ExtensionMap extensionMap) throws InvalidProtocolBufferException2 {
        switch (type) {
            case 0:
                ListMessage2 listMessage2;
                ListMessage2 listMessage21 = null;
                // On a parse error the partly read message carried by the exception is merged
                // before rethrowing, so fields read before the failure stay in the builder; any
                // other throwable leaves the builder unchanged because the partial variable is
                // still null.
                try {
                    try {
                        listMessage2 = (ListMessage2) ListMessage2.PARSER.parsePartialFrom(codedInputStream, extensionMap);
                    } catch (InvalidProtocolBufferException2 e) {
                        listMessage21 = (ListMessage2) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (listMessage21 != null) {
                        mergeFrom(listMessage21);
                    }
                    throw th;
                }
                mergeFrom(listMessage2);
                return this;
            case 1:
                BoolMessage boolMessage;
                BoolMessage boolMessage2 = null;
                try {
                    try {
                        // Reading PARSER throws a NullPointerException if it is null; the actual
                        // parsing is done by the message's stream constructor.
                        BoolMessage.PARSER.getClass();
                        boolMessage = new BoolMessage(codedInputStream, extensionMap);
                    } catch (InvalidProtocolBufferException2 e2) {
                        boolMessage2 = (BoolMessage) e2.unfinishedMessage;
                        throw e2;
                    }
                } catch (Throwable th2) {
                    if (boolMessage2 != null) {
                        mergeFrom(boolMessage2);
                    }
                    throw th2;
                }
                mergeFrom(boolMessage);
                return this;
            default:
                ThemeConfigMessage themeConfigMessage;
                ThemeConfigMessage themeConfigMessage2 = null;
                try {
                    try {
                        ThemeConfigMessage.PARSER.getClass();
                        themeConfigMessage = new ThemeConfigMessage(codedInputStream, extensionMap);
                    } catch (InvalidProtocolBufferException2 e3) {
                        themeConfigMessage2 = (ThemeConfigMessage) e3.unfinishedMessage;
                        throw e3;
                    }
                } catch (Throwable th3) {
                    if (themeConfigMessage2 != null) {
                        mergeFrom(themeConfigMessage2);
                    }
                    throw th3;
                }
                mergeFrom(themeConfigMessage);
                return this;
        }
    }

    @Override
    public final MessageBuilder9 mergeFrom(BaseMessage baseMessage) {
        // The cast must match type; a message of another kind throws ClassCastException.
        switch (type) {
            case 0:
                mergeFrom((ListMessage2) baseMessage);
                return this;
            case 1:
                mergeFrom((BoolMessage) baseMessage);
                return this;
            default:
                mergeFrom((ThemeConfigMessage) baseMessage);
                return this;
        }
    }

    /**
     * Copies both presence bits unchanged and hands the nested config object to the result as is,
     * leaving the builder's own state untouched.
     */
    public ThemeConfigMessage buildPartialThemeConfig() {
        ThemeConfigMessage result2 = new ThemeConfigMessage(this);
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField = 1;
        }
        result2.themeId = intValue;
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        result2.themeConfig = (ProtoMessage) items;
        result2.bitField = to_bitField;
        return result2;
    }

    /**
     * When this builder owns a mutable list it is frozen and ownership is cleared, so a later
     * append copies again instead of changing the list the message now holds. Builder bit 2
     * becomes message bit 1. Example: bitField 3 gives result bitField 1 and leaves the builder at
     * 2.
     */
    public BoolMessage buildPartialBool() {
        BoolMessage result = new BoolMessage(this);
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            items = Collections.unmodifiableList((List) items);
            bitField &= -2;
        }
        result.items = (List) items;
        if ((from_bitField & 2) == 2) {
            to_bitField = 1;
        }
        result.value = intValue;
        result.bitField = to_bitField;
        return result;
    }

    /**
     * Same freezing rule as the bool build, but ownership is bit 2 and bit 1 maps straight
     * through. Example: bitField 3 gives result bitField 1 and leaves the builder at 1.
     */
    public ListMessage2 buildPartialList() {
        ListMessage2 result = new ListMessage2(this);
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField = 1;
        }
        result.intValue = intValue;
        if ((from_bitField & 2) == 2) {
            items = Collections.unmodifiableList((List) items);
            bitField &= -3;
        }
        result.items = (List) items;
        result.bitField = to_bitField;
        return result;
    }

    /**
     * The incoming config is taken as is when none is set here or the current one is the default
     * instance; otherwise both go through a NestedBuilder, current first and incoming second, so
     * incoming values land on top.
     */
    public void mergeFrom(ThemeConfigMessage themeConfigMessage) {
        if (themeConfigMessage == ThemeConfigMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((themeConfigMessage.bitField & 1) == 1) {
            int i = themeConfigMessage.themeId;
            bitField |= 1;
            intValue = i;
        }
        if ((themeConfigMessage.bitField & 2) == 2) {
            ProtoMessage protoMessage = themeConfigMessage.themeConfig;
            ProtoMessage protoMessage2;
            if ((bitField & 2) != 2 || (protoMessage2 = (ProtoMessage) items) == ProtoMessage.DEFAULT_INSTANCE) {
                items = protoMessage;
            } else {
                NestedBuilder newbuilder = NestedBuilder.create();
                newbuilder.mergeFrom(protoMessage2);
                newbuilder.mergeFrom(protoMessage);
                items = newbuilder.buildPartial();
            }
            bitField |= 2;
        }
        unknownFields = unknownFields.mergeFrom(themeConfigMessage.unknownFields);
    }

    public void mergeFrom(BoolMessage boolMessage) {
        if (boolMessage == BoolMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Same share-or-copy handling as the list merge, but ownership lives in bit 1 and value
        // presence in bit 2.
        if (!boolMessage.items.isEmpty()) {
            if (((List) items).isEmpty()) {
                items = boolMessage.items;
                bitField &= -2;
            } else {
                if ((bitField & 1) != 1) {
                    items = new ArrayList((List) items);
                    bitField |= 1;
                }
                ((List) items).addAll(boolMessage.items);
            }
        }
        if ((boolMessage.bitField & 1) == 1) {
            int i = boolMessage.value;
            bitField |= 2;
            intValue = i;
        }
        unknownFields = unknownFields.mergeFrom(boolMessage.unknownFields);
    }

    @Override
    public final Object clone() {
        // Each branch seeds a fresh builder of the same kind and merges a partial build of this
        // one into it. Building freezes a non-empty list, so both builders then hold the same
        // unmodifiable list and each copies it on its next append.
        switch (type) {
            case 0:
                MessageBuilder7 builder7 = new MessageBuilder7(0);
                builder7.items = Collections.EMPTY_LIST;
                builder7.mergeFrom(buildPartialList());
                return builder7;
            case 1:
                // This seed starts intValue at -1, which stays when this builder has no value set.
                MessageBuilder7 builder72 = createDefaultInstance();
                builder72.mergeFrom(buildPartialBool());
                return builder72;
            default:
                MessageBuilder7 builder73 = new MessageBuilder7(2);
                // Seeding with the default config makes the merge adopt the built config directly.
                builder73.items = ProtoMessage.DEFAULT_INSTANCE;
                builder73.mergeFrom(buildPartialThemeConfig());
                return builder73;
        }
    }
}
