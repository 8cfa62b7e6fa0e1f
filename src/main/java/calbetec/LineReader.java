/*
 * Reads newline-terminated lines from a file input stream through an 8192-byte buffer and decodes
 * them as US-ASCII, the only charset the constructor accepts. The fields pos and end mark the
 * unread window inside buffer. readLine consumes bytes through the next newline and advances pos,
 * refilling from the stream whenever the window runs out. Both readLine and close lock on the
 * stream, and close nulls the buffer so later reads fail with IOException.
 */
package calbetec;

import java.nio.charset.StandardCharsets;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buffer;
    public final Charset charset;
    /**
     * Exclusive end of the valid bytes in buffer; it is set to -1 while a refill is in progress on
     * the long-line path.
     */
    public int end;
    public final FileInputStream file;
    /**
     * Index of the next unread byte; when pos is at or past end, nothing is left unread.
     */
    public int pos;

    public LineReader(FileInputStream stream, Charset charset2) {
        this.file = stream;
        this.charset = charset2;
        if (charset2.equals(StandardCharsets.US_ASCII)) {
            this.buffer = new byte[8192];
            return;
        }
        throw new IllegalArgumentException("Unsupported encoding".toString());
    }

    public final String readLine() throws IOException {
        int i;
        // Locking on the stream serializes concurrent readers with each other and with close.
        synchronized (this.file) {
            byte[] bArr = this.buffer;
            if (bArr != null) {
                int i2 = this.pos;
                int i3 = this.end;
                // The window is empty, so the whole buffer is refilled; end of stream here means
                // there are no more lines, which is signalled by EOFException.
                if (i2 >= i3) {
                    int length = bArr.length;
                    int read = this.file.read(bArr, 0, length);
                    if (read != -1) {
                        this.pos = 0;
                        this.end = read;
                    } else {
                        throw new EOFException();
                    }
                }
                int i4 = this.pos;
                while (true) {
                    if (i4 == this.end) {
                        break;
                    } else if (this.buffer[i4] == 10) {
                        int i5 = this.pos;
                        // A carriage return right before the newline is dropped, so "ab\r\n"
                        // yields "ab"; the i4 == i5 test covers an empty line, where the previous
                        // byte belongs to the line before.
                        if (i4 == i5 || this.buffer[i4 - 1] != 13) {
                            i = i4;
                        } else {
                            i = i4 - 1;
                        }
                        String str = new String(this.buffer, i5, i - i5, this.charset.name());
                        // Skipping past the newline makes the next call start on the following
                        // line.
                        this.pos = i4 + 1;
                        return str;
                    } else {
                        i4++;
                    }
                }
                // No newline is left in the buffer, so the partial line goes into a growable
                // output sized for it plus 80 bytes, and the buffer is refilled until a newline
                // appears.
                LineOutput lineOutput = new LineOutput(this, (this.end - this.pos) + 80);
                while (true) {
                    lineOutput.write(this.buffer, this.pos, this.end - this.pos);
                    // The window is marked invalid before the blocking read, so if the read
                    // throws, the next call refills instead of rereading bytes already copied.
                    this.end = -1;
                    int length2 = this.buffer.length;
                    int read2 = this.file.read(this.buffer, 0, length2);
                    if (read2 != -1) {
                        this.pos = 0;
                        this.end = read2;
                        int i6 = 0;
                        while (true) {
                            if (i6 == this.end) {
                                break;
                            } else if (this.buffer[i6] == 10) {
                                int i7 = this.pos;
                                // Writes the bytes before the newline, if there are any; the final
                                // string comes from LineOutput.toString.
                                if (i6 != i7) {
                                    lineOutput.write(this.buffer, i7, i6 - i7);
                                }
                                this.pos = i6 + 1;
                                return lineOutput.toString();
                            } else {
                                i6++;
                            }
                        }
                    } else {
                        // End of stream before any newline: the partial line already copied is
                        // dropped and EOFException is thrown.
                        throw new EOFException();
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }

    @Override
    public final void close() throws IOException {
        FileInputStream stream = this.file;
        synchronized (stream) {
            // Close is idempotent: only the first call, while buffer is still set, closes the
            // stream.
            if (this.buffer != null) {
                this.buffer = null;
                this.file.close();
            }
        }
    }
}
