// Stands for kotlin metadata's ProtoBuf.QualifiedNameTable.QualifiedNameOrBuilder (old-style protobuf-lite) under its
// R8 name, as QualifiedName's builder copy (MessageBuilder2) implements it.
package calbetec;

public interface B6 {
}
