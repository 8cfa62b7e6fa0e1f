// Stand-in for kotlin-reflect's internal DelegatingSimpleTypeImpl base that StateVariant extends: it holds the delegate,
// and a new delegate makes the subclass's variant.
package calbetec;

public abstract class DelegatingTypeBase extends DelegatingType {
    private final AnnotatedTypeBase delegate;

    public DelegatingTypeBase(AnnotatedTypeBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public AnnotatedTypeBase getDelegate() {
        return delegate;
    }

    @Override
    public DelegatingType replaceDelegate(AnnotatedTypeBase delegate) {
        return createVariant(delegate);
    }

    public abstract DelegatingType createVariant(AnnotatedTypeBase delegate);

    public abstract boolean isEnabled();
}
