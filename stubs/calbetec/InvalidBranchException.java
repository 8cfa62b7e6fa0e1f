// Stands for protobuf-lite's UninitializedMessageException as the message builders' build() throws it for a message
// with required fields missing; the served one gives the lite runtime's text.
package calbetec;

public class InvalidBranchException extends com.google.protobuf.UninitializedMessageException {
    public InvalidBranchException() {
        super((com.google.protobuf.MessageLite) null);
    }
}
