/*
 * Holds one LogEvent in a final field set by the constructor.
 */
package calbetec;

public final class ValueHolder {
    public final LogEvent value;

    public ValueHolder(LogEvent logEvent) {
        this.value = logEvent;
    }
}
