// Stands for protobuf-lite's InvalidProtocolBufferException (the old-style runtime of kotlin's metadata messages) as
// the message copies use it: R8 made its unfinished message a public field, which the served class keeps private.
package calbetec;

public class InvalidProtocolBufferException2 extends com.google.protobuf.InvalidProtocolBufferException {
    /**
     * A field apart from the superclass's private one, which getUnfinishedMessage() returns.
     */
    public MessageLite2 unfinishedMessage;

    public InvalidProtocolBufferException2(String description) {
        super(description);
    }
}
