// Stands for protobuf-lite's RopeByteString, the ByteString of concatenated pieces.
package calbetec;

public abstract class RopeBytes extends ImmutableBytes {
}
