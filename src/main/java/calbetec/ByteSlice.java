/*
 * Holds a byte array with an offset and length marking a region of it, stored without bounds
 * checks.
 */
package calbetec;

public final class ByteSlice {

    public final byte[] data;

    public final int offset;

    public final int length;

    public ByteSlice(byte[] bArr, int i, int i2) {
        this.data = bArr;
        this.offset = i;
        this.length = i2;
    }
}
