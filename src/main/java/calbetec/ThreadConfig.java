/*
 * Holds the processor count, read once when the class is initialised.
 */
package calbetec;

public abstract class ThreadConfig {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
