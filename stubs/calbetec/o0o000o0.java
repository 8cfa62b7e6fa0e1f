// Stands for protobuf-lite's ByteString (the old-style runtime of kotlin's metadata messages) under its R8 name, as
// ProtoMessage's copy holds its unknown fields in it. UnknownFieldSet, ByteSequence and ImmutableBytes are the same
// class under the names that the other copies give it; ByteArrayBytes (LiteralByteString) is the one kind made.
package calbetec;

public abstract class o0o000o0 {
    public static final o0o000o0 OooOOo0 = new ByteArrayBytes(new byte[0]);

    public abstract int size();

    public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int length);
}
