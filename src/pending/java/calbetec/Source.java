package calbetec;

import java.io.Closeable;

/**
 * A closeable byte source that also exposes a timeout for its reads.
 */
public interface Source extends Closeable {
   long read(DataBuffer sink, long byteCount);

   Timeout timeout();
}
