/*
 * Base class whose string form is its delegate's toString result.
 */
package calbetec;

public abstract class DelegatingObject {
    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
