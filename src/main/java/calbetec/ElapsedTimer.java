/*
 * Turns the gap since an earlier elapsedRealtimeNanos() reading into fractional milliseconds;
 * 1,500,000 ns gives 1.5.
 */
package calbetec;

import android.os.SystemClock;

public abstract class ElapsedTimer {
    public static final int DEFAULT_TIMESTAMP = 0;
    public static final double NANOS_TO_MILLIS = (1.0d / Math.pow(10.0d, 6.0d));

    // Milliseconds elapsed since the given elapsedRealtimeNanos() reading.
    public static double elapsedMillisSince(long j) {
        return ((double) (SystemClock.elapsedRealtimeNanos() - j)) * NANOS_TO_MILLIS;
    }
}
