// Stands for protobuf-lite's GeneratedMessageLite (the served com.google.protobuf runtime) under the name that
// ExtensionRegistryLite's copy (ExtensionMap) gives the containing type of an extension.
package calbetec;

public abstract class LiteMessage extends com.google.protobuf.GeneratedMessageLite {
}
