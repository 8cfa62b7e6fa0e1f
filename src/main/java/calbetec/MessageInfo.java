/*
 * Describes a protobuf message type by its wire format, default instance and syntax.
 */
package calbetec;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public interface MessageInfo {
    boolean isMessageSetWireFormat();

    MessageLite getDefaultInstance();

    ProtoSyntax getSyntax();
}
