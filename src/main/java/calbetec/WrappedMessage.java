/*
 * WrapperBase subclass that only forwards its WrapperSource to the superclass.
 */
package calbetec;

public final class WrappedMessage extends WrapperBase {
    public WrappedMessage(WrapperSource wrapperSource) {
        super(wrapperSource);
    }
}
