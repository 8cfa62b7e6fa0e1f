/*
 * Mutable holder for one long timestamp, read and written directly.
 */
package calbetec;

public final class TimeHolder {
    public long timestamp;
}
