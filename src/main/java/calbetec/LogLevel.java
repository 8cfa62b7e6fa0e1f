/*
 * Logging levels where log() is true for every level except NONE.
 */
package calbetec;

public enum LogLevel {
    NONE,
    INFO,
    WARN,
    DEBUG;

    public boolean log() {
        return this != NONE;
    }
}
