// Stands for protobuf-lite's GeneratedMessageLite.ExtendableMessage (old-style runtime) as TypeAlias's copy
// (ProtoPayloadMessage) and the extendable messages extend it. Extensions are found through the registry, and the
// registry here (ExtensionMap, the copy of the new-style ExtensionRegistryLite) keys them by a new-style containing
// type, which these messages are not: so every field beyond the known ones goes to the unknown fields, as an
// unregistered extension does, and a message holds no extension values.
package calbetec;

import java.io.IOException;

public abstract class ExtendableProtoMessage extends BaseMessage {
    public ExtendableProtoMessage() {
    }

    public ExtendableProtoMessage(AbstractMessageBuilder builder) {
    }

    public abstract MessageLite2 getDefaultInstanceForType();

    /** Keeps an unknown field in unknownFields; false at an end-group tag. */
    public final boolean parseUnknownField(CodedInputStream input, CodedOutputStream unknownFields,
            ExtensionMap extensionRegistry, int tag) throws IOException {
        return input.skipField(tag, unknownFields);
    }

    /** No extension values are held, so none is left mutable. */
    public final void makeExtensionsImmutable() {
    }

    /** No extension values are held, so none is uninitialized. */
    public final boolean extensionsAreInitialized() {
        return true;
    }

    /** The size of the extension values, none here (the copy's name for extensionsSerializedSize). */
    public final int getUnknownSerializedSize() {
        return 0;
    }
}
