/*
 * Readable and writable property exposing a ValueSetter and a one-argument set.
 */
package calbetec;

public interface MutableProperty extends ValueProperty, WritableProperty {
    ValueSetter getSetter();

    void set(Object obj);
}
