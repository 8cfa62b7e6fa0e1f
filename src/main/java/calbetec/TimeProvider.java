/*
 * Singleton that returns a new TimeValue of the current wall-clock milliseconds on each call.
 */
package calbetec;

public final class TimeProvider {
    public static final TimeProvider INSTANCE = new TimeProvider();

    public final TimeValue getCurrentTime() {
        return new TimeValue(System.currentTimeMillis());
    }
}
