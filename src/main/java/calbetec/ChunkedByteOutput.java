/*
 * An in-memory OutputStream that collects written bytes in chunks. Each write goes into the
 * current array, and when that array fills it is moved into the chunk list and a larger array is
 * allocated. toByteString first flushes the partly filled array as a trimmed copy, then joins all
 * chunks into one ByteSequence. flushedBytes counts bytes already moved into chunks and position
 * counts bytes in the current array, so their sum is the total written. Public reads and writes
 * lock the instance, and they call growBuffer and flushBuffer only while holding that lock.
 */
package calbetec;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ChunkedByteOutput extends            OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public byte[] buffer;
    public int flushedBytes;
    public int position;
    public final int initialCapacity;
    public final ArrayList buffers;

    public ChunkedByteOutput() {
        this.initialCapacity = 128;
        this.buffers = new ArrayList<>();
        this.buffer = new byte[128];
    }

    public final synchronized ByteSequence toByteString() {
        this.flushBuffer();
        ArrayList byteStringList = this.buffers;
        if (byteStringList == null) {
            ArrayList copy = new ArrayList<>();
            for (ByteSequence chunk : (ArrayList<ByteSequence>) byteStringList) {
                copy.add(chunk);
            }
            byteStringList = copy;
        }
        // With no bytes ever written, nothing is flushed, so the shared EMPTY value is returned
        // instead of concatenating zero chunks.
        return byteStringList.isEmpty() ? ByteSequence.EMPTY : ByteSequence.concat(byteStringList.iterator(), byteStringList.size());
    }

    @Override
    public final String toString() {
        String hash = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            size = this.flushedBytes + this.position;
        }
        return String.format("<ByteString.Output@%s size=%d>", hash, Integer.valueOf(size));
    }

    @Override
    public final synchronized void write(int b) {
        if (this.position == this.buffer.length) {
            growBuffer(1);
        }

        this.buffer[this.position++] = (byte) b;
    }

    @Override
    public final synchronized void write(byte[] b, int offset, int length) {
        if (length <= this.buffer.length - this.position) {
            System.arraycopy(b, offset, this.buffer, this.position, length);
            position += length;
        } else {
            // The incoming data does not fit, so the current array is filled to its end first. The
            // rest goes at the start of a new array that growBuffer sizes to hold at least that
            // rest. Example: with a 128-byte array, position 120 and length 20, 8 bytes are copied
            // here, growBuffer(12) allocates 128 bytes, 12 bytes land at index 0, and position
            // becomes 12.
            int copySize = this.buffer.length - this.position;
            System.arraycopy(b, offset, this.buffer, this.position, copySize);
            int remaining = length - copySize;
            growBuffer(remaining);
            System.arraycopy(b, offset + copySize, this.buffer, 0, remaining);
            this.position = remaining;
        }
    }

    public final void growBuffer(int minCapacity) {
        this.buffers.add(new ByteArrayBytes(this.buffer));
        this.flushedBytes += this.buffer.length;
        // The new array is half of all bytes flushed so far, but at least minCapacity and at least
        // initialCapacity, so chunk sizes grow geometrically. After 128 and 128 bytes have been
        // flushed, the next array holds 128; after 256 and 256, it holds 256.
        int newSize = Math.max(minCapacity, this.flushedBytes >>> 1);
        this.buffer = new byte[Math.max(this.initialCapacity, newSize)];
        this.position = 0;
    }

    public final void flushBuffer() {
        // A partly filled array is copied to a trimmed chunk and kept for reuse, and an empty one
        // adds no chunk. A full array is handed over whole without copying and replaced by
        // EMPTY_BYTES, so the next write goes through growBuffer.
        if (this.position < this.buffer.length) {
            if (position > 0) {
                byte[] copy = new byte[position];
                System.arraycopy(this.buffer, 0, copy, 0, Math.min(this.buffer.length, position));
                this.buffers.add(new ByteArrayBytes(copy));
            }
        } else {
            this.buffers.add(new ByteArrayBytes(this.buffer));
            this.buffer = EMPTY_BYTES;
        }

        this.flushedBytes += this.position;
        this.position = 0;
    }

}
