/*
 * Supplies a ByteBuffer to Cronet as an upload body. It reports the buffer's limit as the length,
 * copies bytes into each sink buffer that Cronet passes to read, and moves the position back to
 * zero on rewind so the body can be sent again.
 */
package calbetec;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer buffer;

    public ByteBufferUploadProvider(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final long getLength() {
        return this.buffer.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            ByteBuffer byteBuffer2 = this.buffer;
            if (byteBuffer.remaining() >= byteBuffer2.remaining()) {
                byteBuffer.put(byteBuffer2);
            } else {
                // When the sink has less room than the source has bytes left, the source limit is
                // cut to position plus sink room so that put copies only that much, and then the
                // old limit is restored. For example, position 100 with 50 bytes free gives a
                // limit of 150.
                int limit = byteBuffer2.limit();
                ((Buffer) byteBuffer2).limit(byteBuffer.remaining() + byteBuffer2.position());
                byteBuffer.put(byteBuffer2);
                ((Buffer) byteBuffer2).limit(limit);
            }
            uploadDataSink.onReadSucceeded(false);
            return;
        }
        throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) this.buffer).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
