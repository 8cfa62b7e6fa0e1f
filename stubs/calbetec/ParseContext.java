// Stands for protobuf-lite's package-private ArrayDecoders.Registers, the state of a parse from a byte array.
package calbetec;

public final class ParseContext {
}
