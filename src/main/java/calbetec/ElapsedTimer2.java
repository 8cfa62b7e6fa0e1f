/*
 * Measures nanoseconds elapsed since this class was initialized, using the monotonic
 * System.nanoTime clock.
 */
package calbetec;

public abstract class ElapsedTimer2 implements SnapshotProvider {
    public static final int ZERO = 0;
    public static final long elapsedNanos;

    public static long nanosSinceStart() {
        return System.nanoTime() - elapsedNanos;
    }

    static {
        elapsedNanos = System.nanoTime();
    }
}
