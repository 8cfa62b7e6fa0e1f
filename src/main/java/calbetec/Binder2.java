/*
 * Contract that binds a Class to a TypedMarker instance and returns a Binder2.
 */
package calbetec;

public interface Binder2 {
    Binder2 bind(Class type, TypedMarker instance);
}
