/*
 * Source that reads bytes already buffered by an upstream BufferedSource without consuming them.
 * It copies from the upstream buffer at its own offset and asks upstream to fill more as needed.
 * At creation it records the buffer's head segment and that segment's start, and each read checks
 * them again, so any read of upstream itself invalidates this source.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import okio.Source;
import okio.Segment;
import okio.Buffer;
import okio.BufferedSource;
import okio.Timeout;
import java.io.IOException;

public final class PeekBufferSource implements Source {
    public boolean closed;
    public long position;
    public Segment segment;
    public int segmentPos;
    public final Buffer buffer;
    public final BufferedSource upstream;

    public PeekBufferSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.getBuffer();
        Segment head = buffer.head;
        this.segment = head;
        // -1 marks that the buffer was empty at creation; the check in read is skipped while
        // segment is null.
        this.segmentPos = head != null ? head.pos : -1;
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (!(byteCount >= 0)) {
            throw new IllegalArgumentException(new StringBuilder("byteCount < 0: ").append(byteCount).toString());
        }
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // The peeked segment must still be the upstream head at the same position.
        if (!(segment == null || (segment == buffer.head && segmentPos == buffer.head.pos))) {
            throw new IllegalStateException("Peek source is invalid because upstream source was used");
        }
        if (byteCount == 0L) {
            return 0;
        }
        // Asks upstream to hold at least one byte past those already peeked; false means upstream
        // is exhausted, so -1 signals end of stream.
        if (!upstream.request(position + 1)) {
            return -1;
        }
        // When the source was created on an empty buffer, the head is captured after the first
        // fill, so later reads can detect upstream use.
        if (segment == null && buffer.head != null) {
            this.segment = buffer.head;
            this.segmentPos = buffer.head.pos;
        }

        // Never copies past the buffered end. Example: buffer size 10, position 4, byteCount 100
        // copies 6 bytes and moves position to 10.
        long toCopy = Math.min(byteCount, buffer.size() - position);
        this.buffer.copyTo(sink, position, toCopy);
        position += toCopy;
        return toCopy;
    }

    @Override
    public Timeout timeout() {
        return upstream.timeout();
    }
}
