// Stands for protobuf-lite's ByteString (its constructor is package-private), as LiteralByteString's copy
// (ByteArrayBytes) extends it; o0o000o0, UnknownFieldSet and ByteSequence are its names in other copies.
package calbetec;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

public abstract class ImmutableBytes extends ByteSequence implements Iterable {
    public abstract int size();

    public abstract int partialHash(int seed, int offset, int length);

    public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int length);

    public abstract boolean isComplete();

    public abstract int partialStateSeed();

    public abstract boolean isValidUtf8();

    public abstract int partialIsValidUtf8(int state, int offset, int length);

    public abstract int getCachedHash();

    public abstract String toStringUtf8() throws UnsupportedEncodingException;

    public abstract void writeTo(OutputStream out, int offset, int length) throws IOException;

    @Override
    public abstract Iterator iterator();
}
