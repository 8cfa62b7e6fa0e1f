/*
 * Keeps the DelegateHolder passed at construction in the final delegate field.
 */
package calbetec;

public final class DelegatingWrapper3 implements DelegatingInterface {

    public final DelegateHolder delegate;

    public DelegatingWrapper3(DelegateHolder container) {
        delegate = container;
    }
}
