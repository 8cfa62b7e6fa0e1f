// Stands for protobuf-lite's package-private ExtensionSchemaLite (R8 name), the lite runtime's extension schema.
package com.google.protobuf;

public final class Oooo00o {
}
