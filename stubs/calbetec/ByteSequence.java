// Stands for protobuf-lite's ByteString (old-style runtime) under the name that ByteString.Output's copy
// (ChunkedByteOutput) and the builders give it: concatenation of the builders' unknown fields and of the output's
// chunks; see o0o000o0.
package calbetec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ByteSequence extends UnknownFieldSet {
    public static final ByteSequence EMPTY = new ByteArrayBytes(new byte[0]);

    /** The first count pieces of the iterator, one after another. */
    public static ByteSequence concat(Iterator pieces, int count) {
        List<o0o000o0> parts = new ArrayList<>(count);
        int size = 0;
        for (int i = 0; i < count; i++) {
            o0o000o0 part = (o0o000o0) pieces.next();
            parts.add(part);
            size += part.size();
        }
        byte[] bytes = new byte[size];
        int offset = 0;
        for (o0o000o0 part : parts) {
            part.copyTo(bytes, 0, offset, part.size());
            offset += part.size();
        }
        return new ByteArrayBytes(bytes);
    }

    /**
     * ByteString.concat links the pieces as a rope and rejects a total over Integer.MAX_VALUE;
     * this copies both into one array, so such a total throws NegativeArraySizeException.
     */
    public final ByteSequence concat(o0o000o0 other) {
        if (other.size() == 0) {
            return this;
        }
        if (size() == 0) {
            return (ByteSequence) other;
        }
        byte[] bytes = new byte[size() + other.size()];
        copyTo(bytes, 0, 0, size());
        other.copyTo(bytes, 0, size(), other.size());
        return new ByteArrayBytes(bytes);
    }

    public final ByteSequence append(o0o000o0 other) {
        return concat(other);
    }

    public final ByteSequence mergeFrom(o0o000o0 other) {
        return concat(other);
    }
}
