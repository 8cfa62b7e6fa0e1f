/*
 * Declares a generic source whose single method returns a T value.
 */
package calbetec;

public interface ValueProvider2<T> {
    T provideValue();
}
