/*
 * Accepts writes and drops them: write skips exactly byteCount bytes from the source buffer, so
 * the caller's buffer is drained as if the data were sent. flush and close do nothing, and the
 * timeout is Timeout.NONE.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import okio.Sink;
import okio.Buffer;
import okio.Timeout;
import java.io.IOException;

/** A sink which forgets all data written to it. */
public final class DiscardingSink implements Sink {

    @Override
    public void write(Buffer source, long byteCount) throws IOException{
        Intrinsics.checkNotNullParameter(source, "source");
        source.skip(byteCount);
    }

    @Override
    public void flush(){}

    @Override
    public Timeout timeout(){return Timeout.NONE;}

    @Override
    public void close(){}
}
