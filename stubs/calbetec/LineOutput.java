// Stand-in for the buffer that disklrucache's StrictLineReader fills with a long line (an anonymous class there): it decodes in the reader's charset and drops a trailing CR.
package calbetec;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public final class LineOutput extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineOutput(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        return new String(buf, 0, length, reader.charset);
    }
}
