/*
 * Wraps one byte array as an ImmutableBytes value. It hashes with a lazily cached polynomial hash
 * and compares equal to other ImmutableBytes by content. It copies or streams ranges out and
 * checks UTF-8, either in one pass or chunk by chunk. In the chunked form an int state carries an
 * unfinished multi-byte sequence into the next call, and -1 marks malformed input.
 */
package calbetec;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

public class ByteArrayBytes extends ImmutableBytes {
    public final byte[] bytes;
    /**
     * Cached hashCode result; 0 means not computed yet, so hashCode never stores 0.
     */
    public int hash = 0;

    public ByteArrayBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final int partialHash(int seed, int offset, int length) {
        // Continues seed over bytes [offset, offset+length) as h*31 + byte, with signed bytes, so
        // 0xFF adds -1. Example: seed 2 over {1, 2} gives 2*31+1=63, then 63*31+2=1955.
        for (int index = offset; index < offset + length; index++) {
            seed = (seed * 31) + this.bytes[index];
        }
        return seed;
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, length);
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int partialStateSeed() {
        return 0;
    }

    @Override
    public final boolean isValidUtf8() {
        byte[] data = this.bytes;
        // A zero result from findMalformedUtf8 over the whole array counts as valid.
        return Utf8Utils.findMalformedUtf8(0, data.length, data) == 0;
    }

    /**
     * Continues a UTF-8 check from a partial state left by a previous chunk;
     * the state packs the pending lead bytes, inverted, into its low bytes.
     */
    @Override
    public final int partialIsValidUtf8(int state, int index, int length) {
        int limit = length + index;
        byte[] data = this.bytes;
        // A non-zero state packs the lead byte plainly in its low byte, the second byte inverted
        // in the next byte and the third byte plainly above that; a zero slot means that byte has
        // not arrived yet.
        if (state != 0) {
            if (index >= limit) {
                return state;
            }
            byte byte1 = (byte) state;
            int next;
            // A signed lead below -32 starts a two-byte sequence: leads below -62 (0xC0, 0xC1) are
            // rejected, and the one following byte must be a continuation, at most -65 (0x80 to
            // 0xBF).
            if (byte1 < -32) {
                // two-byte sequence
                if (byte1 < -62) {
                    return -1;
                }
                next = index + 1;
                if (data[index] > -65) {
                    return -1;
                }
                index = next;
            } else if (byte1 >= -16) {
                // four-byte sequence
                int byte2 = (byte) ~(state >> 8);
                int pos;
                byte byte3;
                // Second byte not stored yet: read it, and if the chunk ends there, pack lead and
                // second byte into the returned state.
                if (byte2 == 0) {
                    pos = index + 1;
                    byte2 = data[index];
                    if (pos >= limit) {
                        return Utf8Utils.decodeUtf8Pair(byte1, byte2);
                    }
                    byte3 = 0;
                } else {
                    byte3 = (byte) (state >> 16);
                    pos = index;
                }
                if (byte3 == 0) {
                    int afterThird = pos + 1;
                    byte3 = data[pos];
                    if (afterThird >= limit) {
                        // The chunk ends after the third byte, so the three bytes are packed as
                        // the next state, but only if the lead is at most -12 (0xF4) and both
                        // later bytes are continuations.
                        if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                            return byte3 << 16 ^ (byte2 << 8 ^ byte1);
                        }
                        return -1;
                    }
                    pos = afterThird;
                }
                if (byte2 > -65) {
                    return -1;
                }
                byte2 += 112;
                // This rejects lead/second pairs outside the four-byte range. Example: lead -16
                // with second -128 gives -128+112=-16, and -16<<28 is 0, so -16>>30 is -1 and the
                // check fails.
                if (byte2 + (byte1 << 28) >> 30 != 0 || byte3 > -65) {
                    return -1;
                }
                index = pos + 1;
                if (data[pos] > -65) {
                    return -1;
                }
            } else {
                // three-byte sequence
                byte byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    int pos = index + 1;
                    byte2 = data[index];
                    if (pos >= limit) {
                        return Utf8Utils.decodeUtf8Pair(byte1, byte2);
                    }
                    index = pos;
                }
                // The second byte must be a continuation; after lead -32 (0xE0) it must be at
                // least -96 (0xA0), and after lead -19 (0xED) it must be below -96.
                if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96) {
                    return -1;
                }
                next = index + 1;
                if (data[index] > -65) {
                    return -1;
                }
                index = next;
            }
        }
        return Utf8Utils.findMalformedUtf8(index, limit, data);
    }

    @Override
    public final int getCachedHash() {
        return this.hash;
    }

    @Override
    public final String toStringUtf8() throws UnsupportedEncodingException {
        byte[] data = this.bytes;
        return new String(data, 0, data.length, "UTF-8");
    }

    @Override
    public final void writeTo(OutputStream outputStream, int offset, int length) {
        try {
            // Any Throwable from the stream, checked IOException included, is rethrown unchecked
            // through sneakyThrow.
            outputStream.write(this.bytes, offset, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares this array's first length bytes with other's bytes from offset on. It throws
     * IllegalArgumentException when length exceeds other's size or offset+length runs past its
     * end.
     */
    public final boolean rangeEquals(ByteArrayBytes other, int offset, int length) {
        byte[] otherBytes = other.bytes;
        int otherLength = otherBytes.length;
        byte[] ownBytes = this.bytes;
        if (length > otherLength) {
            throw new IllegalArgumentException("Length too large: " + length + ownBytes.length);
        }
        if (offset + length <= other.bytes.length) {
            for (int index = 0; index < length; index++) {
                if (ownBytes[index] != otherBytes[offset + index]) {
                    return false;
                }
            }
            return true;
        }
        throw new IllegalArgumentException(new StringBuilder(59).append("Ran off end of other: ").append(offset).append(", ").append(length).append(", ").append(other.bytes.length).toString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableBytes)) {
            return false;
        }
        ImmutableBytes other = (ImmutableBytes) obj;
        if (size() != other.size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (obj instanceof ByteArrayBytes) {
            return rangeEquals((ByteArrayBytes) obj, 0, size());
        }
        // RopeBytes is compared through its own equals; any other ImmutableBytes subtype throws
        // IllegalArgumentException instead of returning false.
        if (!(obj instanceof RopeBytes)) {
            String className = String.valueOf(obj.getClass());
            throw new IllegalArgumentException(new StringBuilder(className.length() + 49).append("Has a new type of ByteString been created? Found ").append(className).toString());
        }
        return obj.equals(this);
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            // The hash is seeded with the size, and a result of 0 becomes 1 so it never matches
            // the unset cache. Example: an empty array hashes to 0 and is stored as 1.
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }

    @Override
    public Iterator iterator() {
        return new BytesIterator(this);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
