/*
 * Static wrapper that reports whether Android system tracing is enabled right now.
 */
package calbetec;

import android.os.Trace;

public abstract class TraceUtil {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
