// Stands for protobuf-lite's GeneratedMessageLite (the old-style runtime of kotlin's metadata messages) as the message
// copies extend it. A copy writes itself either to the stream or to the stream under its R8 name (oO000o0o, the one
// kind made); each form hands on to the other, and a message overrides one of them.
package calbetec;

public abstract class BaseMessage implements MessageLite2 {
    public abstract MessageBuilder9 newBuilderForType();

    public abstract MessageBuilder9 toBuilder();

    @Override
    public void writeTo(CodedOutputStream output) {
        writeTo((oO000o0o) output);
    }

    public void writeTo(oO000o0o output) {
        writeTo((CodedOutputStream) output);
    }
}
