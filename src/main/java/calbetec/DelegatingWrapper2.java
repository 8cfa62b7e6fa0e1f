/*
 * Final subclass of DelegatingWrapper that only forwards its WrappedType to the superclass
 * constructor.
 */
package calbetec;

public final class DelegatingWrapper2 extends DelegatingWrapper {
    public DelegatingWrapper2(WrappedType kotlinType) {
        super(kotlinType);
    }
}
