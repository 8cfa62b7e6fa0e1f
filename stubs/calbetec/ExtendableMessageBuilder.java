// Stands for protobuf-lite's GeneratedMessageLite.ExtendableBuilder (old-style runtime) under the name that TypeAlias's
// builder copy (MessageBuilder6) gives it, with its mergeExtensionFields as mergeExtensions; see AbstractMessageBuilder.
package calbetec;

public abstract class ExtendableMessageBuilder extends AbstractMessageBuilder {
    public final void mergeExtensions(ExtendableProtoMessage message) {
        mergeExtensionFields(message);
    }
}
