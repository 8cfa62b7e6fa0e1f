/*
 * A compile-time constant, so Java inlines it into every reader.
 */
package calbetec;

/**
 * The value TimestampJson reads once as it initialises.
 */
public final class StaticHolder {
    public static final int VALUE = 0;
}
