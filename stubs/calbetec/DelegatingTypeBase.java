// Stand-in for kotlin-reflect's internal DelegatingSimpleTypeImpl base that StateVariant extends.
package calbetec;

public abstract class DelegatingTypeBase extends DelegatingType {
    public DelegatingTypeBase(AnnotatedTypeBase delegate) {
    }

    public abstract DelegatingType createVariant(AnnotatedTypeBase delegate);

    public abstract boolean isEnabled();
}
