/*
 * Holds shared protobuf-nano constants, namely the UTF-8 charset and an empty byte array, plus a
 * null-check helper and a long hash helper.
 */
package calbetec;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoBytes {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTE_ARRAY;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
        // Builds a reader over the empty array and pushes a zero limit at class load. A
        // ProtoException here is rethrown as IllegalArgumentException, which fails class
        // initialisation.
        CodedInputByteBufferNano input = new CodedInputByteBufferNano(EMPTY_BYTE_ARRAY, 0, 0, false);
        try {
            input.pushLimit(0);
        } catch (ProtoException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low ones; for example, 0x100000002 hashes to 1 ^ 2 = 3.
        return (int) ((j >>> 32) ^ j);
    }
}
