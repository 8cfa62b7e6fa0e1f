// Stands for protobuf-lite's ByteString (old-style runtime) under the name that the message copies give the bytes of
// their unknown fields; see o0o000o0.
package calbetec;

public abstract class UnknownFieldSet extends o0o000o0 {
    public static final UnknownFieldSet EMPTY = new ByteArrayBytes(new byte[0]);
}
