/*
 * Abstract operations on protobuf extensions. They find an extension by field number in a registry
 * for a given message, fetch an object's extension set, parse one extension value from a reader
 * together with the current extensions and unknown-field schema, and write one extension entry.
 */
package calbetec;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Map;

public abstract class ProtobufExtensionSchema {
    public abstract GeneratedMessageLite.GeneratedExtension findExtensionByNumber(ExtensionRegistryLite extensionRegistryLite, MessageLite messageLite, int i);

    public abstract com.google.protobuf.OoooO00 getExtensions(Object obj);

    public abstract Object parseExtension(Object obj, com.google.protobuf.OooOOoo reader, GeneratedMessageLite.GeneratedExtension generatedExtension, ExtensionRegistryLite extensionRegistryLite, com.google.protobuf.OoooO00 extensions, Object obj2, com.google.protobuf.o00000O0 unknownFieldSchema) throws IOException;

    public abstract void serializeExtension(MessageWriter writer, Map.Entry entry) throws IOException;
}
