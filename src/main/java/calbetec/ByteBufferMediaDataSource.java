/*
 * Lets Android media APIs read a ByteBuffer as a MediaDataSource. It reports the buffer's limit as
 * the size and serves each read by moving the shared buffer's position.
 */
package calbetec;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }

    @Override // android.media.MediaDataSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // A read at or past the limit returns -1 to signal end of data.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        // A read near the end is clipped: with limit 100, position 90 and size 20, only 10 bytes
        // are copied and 10 is returned.
        int remaining = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, remaining);
        return remaining;
    }
}
