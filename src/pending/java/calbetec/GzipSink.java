/*
 * Compresses bytes written to it into gzip format on an underlying sink. The constructor writes
 * the header into a buffered sink. Each write updates a CRC32 over the raw input and then passes
 * the same bytes to a DeflaterSink that compresses into that buffer. Close finishes compression
 * and appends the 8-byte trailer. The Deflater runs with nowrap, so it emits raw deflate data and
 * the gzip framing is added here.
 */
package calbetec;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
    public boolean closed;
    public final CRC32 crc;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public final RealBufferedSink buffer;

    public GzipSink(TargetSink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        RealBufferedSink bufferedSink = new RealBufferedSink(sink);
        this.buffer = bufferedSink;
        // Level -1 is Deflater.DEFAULT_COMPRESSION, and true selects nowrap mode without zlib
        // framing.
        Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new DeflaterSink(bufferedSink, deflater);
        this.crc = new CRC32();
        // gzip header: magic, deflate method, flags, mtime, extra flags, OS
        Buffer buf = bufferedSink.buffer;
        // The header totals 2+1+1+4+1+1 = 10 bytes. Flags 0 means no name, comment or extra fields
        // follow, and mtime 0 records no time.
        buf.writeShort(8075);
        buf.writeByte(8);
        buf.writeByte(0);
        buf.writeInt(0);
        buf.writeByte(0);
        buf.writeByte(0);
    }

    @Override
    public void close() {
        Throwable thrown = null;
        // Calling close again does nothing.
        if (closed) return;

        try {
            DeflaterSink sink = this.deflaterSink;
            // Finishing and then deflating pushes all remaining compressed output into the buffer,
            // which must come before the trailer.
            sink.deflater.finish();
            sink.deflate(false);

            // gzip trailer: CRC32 and input size, little-endian
            int value = (int) crc.getValue();
            if (buffer.closed) throw new IllegalStateException("closed");
            // gzip stores the trailer little-endian, while writeInt writes big-endian, so the
            // bytes are reversed first.
            buffer.buffer.writeInt(ByteOrderUtils.reverseBytes(value));

            buffer.emitCompleteSegments();

            // The cast keeps the low 32 bits, which is the input size modulo 2^32 that gzip's
            // ISIZE field holds.
            int bytesRead = (int) deflater.getBytesRead();
            if (buffer.closed) throw new IllegalStateException("closed");
            buffer.buffer.writeInt(ByteOrderUtils.reverseBytes(bytesRead));

            buffer.emitCompleteSegments();
        } catch (Throwable t) {
            thrown = t;
        } finally {
            try {
                deflater.end();
            } catch (Throwable t) {
                if (thrown == null) thrown = t;
            }
            try {
                buffer.close();
            } catch (Throwable t) {
                if (thrown == null) thrown = t;
            }
            closed = true;
        }

        if (thrown != null) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void flush() {
        deflaterSink.flush();
    }

    @Override
    public Timeout timeout() {
        return buffer.sink.timeout();
    }

    @Override
    public void write(Buffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");

        if (byteCount < 0L) {
            String msg = AnalyticsLogger.formatWithPrefix(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(msg.toString());
        }
        if (byteCount == 0L) return;

        Segment segment = source.head;
        Intrinsics.checkNotNull(segment);

        long remaining = byteCount;
        while (remaining > 0L) {
            // Checksums the bytes in place, segment by segment, before they reach deflaterSink.
            // For example, with byteCount 10 and a head segment holding 6 readable bytes, the
            // first pass takes 6 and the next takes min(4, that segment's size).
            int size = (int) Math.min(remaining, segment.limit - segment.pos);
            crc.update(segment.data, segment.pos, size);
            remaining -= size;
            segment = segment.next;
            Intrinsics.checkNotNull(segment);
        }
        deflaterSink.write(source, byteCount);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
