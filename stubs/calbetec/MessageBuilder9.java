// Stands for protobuf-lite's GeneratedMessageLite.Builder (the old-style runtime of kotlin's metadata messages) as the
// message builder copies extend it: the unknown fields merged so far, build, and the two merges (from a message of
// the builder's kind, and from a stream), which each builder overrides.
package calbetec;

public abstract class MessageBuilder9 {
    public ByteSequence unknownFields = ByteSequence.EMPTY;

    public abstract MessageLite2 build();

    public abstract MessageBuilder9 mergeFrom(BaseMessage message);

    public abstract MessageBuilder9 mergeFrom(CodedInputStream input, ExtensionMap extensionRegistry) throws InvalidProtocolBufferException2;
}
