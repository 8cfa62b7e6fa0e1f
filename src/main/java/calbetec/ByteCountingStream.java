/*
 * Output stream that discards all data and only adds up how many bytes were written, so it can
 * measure output size without storing anything.
 */
package calbetec;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count;

    @Override // java.io.OutputStream
    public final void write(int i) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        // These are the usual OutputStream bounds checks; the last test catches an int overflow of
        // offset plus length.
        if (i < 0 || i > bArr.length || i2 < 0 || (i + i2) > bArr.length || (i2 + i) < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += i2;
    }
}
