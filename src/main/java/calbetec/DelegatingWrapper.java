/*
 * Concrete WrapperBase that only passes its WrappedSource to the superclass.
 */
package calbetec;

public class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(WrappedSource source) {
        super(source);
    }
}
