/*
 * Contract for per-message-type operations on protobuf lite messages: creating, merging, parsing
 * from a stream or byte range, serializing, sizing, hashing, comparing, checking initialization
 * and freezing. Implementations act on untyped Object messages, so callers must pass instances of
 * the type the schema was built for.
 */
package calbetec;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public interface MessageSchema {
    int getSerializedSize(AbstractMessageLite abstractMessageLite);

    int hashMessage(GeneratedMessageLite generatedMessageLite);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    Object newInstance();

    boolean equals(GeneratedMessageLite generatedMessageLite, GeneratedMessageLite generatedMessageLite2);

    void merge(Object obj, Object obj2);

    /**
     * Two parse paths: one reads from a stream with an extension registry; the other reads a range
     * of bArr given by i and i2 through a ParseContext and reports malformed data as
     * InvalidProtocolBufferException.
     */
    void mergeFrom(Object obj, com.google.protobuf.OooOOoo input, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    void mergeFrom(Object obj, byte[] bArr, int i, int i2, ParseContext parseContext) throws InvalidProtocolBufferException;

    void writeTo(MessageLite messageLite, MessageWriter writer) throws IOException;
}
