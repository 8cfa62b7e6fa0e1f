/*
 * Exposes a shared zero-length byte array created during class initialisation.
 */
package calbetec;

import java.nio.ByteBuffer;

public abstract class EmptyBytesHolder {
    public static final byte[] EMPTY = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY);
    }
}
