/*
 * Holds the wrapped object in a final field set once by the constructor; nothing checks it for
 * null.
 */
package calbetec;

/**
 * The base of DelegatingWrapper and WrappedMessage: the source each one wraps.
 */
public abstract class WrapperBase {
    public final Object source;

    public WrapperBase(Object source) {
        this.source = source;
    }
}
