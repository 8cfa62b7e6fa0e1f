/*
 * Runnable base that carries a mutable timeout in milliseconds and a repeating flag, leaving run
 * to subclasses.
 */
package calbetec;

public abstract class TimedRunnable implements Runnable {
    public long timeoutMillis;
    public boolean repeating;

    public TimedRunnable(long timeoutMillis, boolean z) {
        this.timeoutMillis = timeoutMillis;
        this.repeating = z;
    }
}
