/*
 * Source of a single value read through getValue.
 */
package calbetec;

public interface ValueProvider extends ValueSource {
    Object getValue();
}
