// Stand-in for Firebase sessions' time value (a newer firebase-sessions than the served 2.0.7), declared nowhere in the tree: TimeProvider wraps the wall-clock milliseconds in it.
package calbetec;

public final class TimeValue {
    public final long ms;

    public TimeValue(long ms) {
        this.ms = ms;
    }
}
