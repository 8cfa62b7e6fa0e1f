/*
 * Abstract type descriptor whose containing declaration is its own declaration; subclasses build
 * scheme sources, either as views or empty.
 */
package calbetec;

public abstract class AbstractSource implements TypeDescriptor {
    @Override
    public ContainingDeclaration getContainingDeclaration() {
        return getDeclaration();
    }

    public abstract SchemeSource createView(Substitution substitution, Singleton descriptor);

    public abstract SchemeSource createEmpty(Singleton descriptor);
}
