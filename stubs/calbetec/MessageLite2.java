// Stands for protobuf-lite's MessageLite (the old-style runtime of kotlin's metadata messages) under the name that
// the message copies give it: what a stream reads and writes of a message.
package calbetec;

public interface MessageLite2 {
    boolean isInitialized();

    int getSerializedSize();

    void writeTo(CodedOutputStream output);
}
