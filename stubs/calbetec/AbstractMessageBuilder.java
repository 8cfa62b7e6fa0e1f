// Stands for protobuf-lite's GeneratedMessageLite.ExtendableBuilder (old-style runtime) as the extendable messages'
// builder copies extend it. The messages hold no extension values (see ExtendableProtoMessage), so a merge has none
// to take. mergeExtensions is the name that two of the copies give the same merge.
package calbetec;

public abstract class AbstractMessageBuilder extends MessageBuilder9 {
    public final void mergeExtensionFields(ExtendableProtoMessage message) {
    }

    public final void mergeExtensions(ExtendableProtoMessage message) {
    }
}
