/*
 * Declares reading into an okio Buffer and a Timeout accessor, on top of Closeable's close.
 */
package calbetec;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;

public interface Source extends Closeable {
   long read(Buffer sink, long byteCount);

   Timeout timeout();
}
