/*
 * Wraps an AnnotatedTypeBase delegate as a flexible, non-dynamic type. Attribute changes and
 * non-null requests keep the wrapper, while asking for nullability unwraps to the delegate made
 * nullable. simplifyType turns a replacement's return type into a non-null form and rewraps type
 * parameters in this class. It treats the two bounds of a BoundedType the same way.
 */
package calbetec;

public final class DelegatingType2 extends DelegatingType implements ReplaceableType {
    public final AnnotatedTypeBase delegate;

    public DelegatingType2(AnnotatedTypeBase delegate) {
        super();
        Intrinsics.OooOOO(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public AnnotatedTypeBase getDelegate() {
        return this.delegate;
    }

    @Override
    public DelegatingType replaceDelegate(AnnotatedTypeBase delegate) {
        return new DelegatingType2(delegate);
    }

    @Override
    public boolean isFlexible() {
        return true;
    }

    @Override
    public KotlinType simplifyType(DescriptorBase replacement) {
        Intrinsics.OooOOO(replacement, "replacement");
        KotlinType thisType = replacement.getReturnType();
        // A return type that is neither a type parameter nor nullable is already in the wanted
        // form and is returned untouched.
        if (!TypeUtils.isTypeParameter(thisType) && !TypeUtils.isNullableType(thisType)) {
            return thisType;
        } else if (thisType instanceof AnnotatedTypeBase) {
            // For example, a nullable type parameter becomes its non-null form wrapped in
            // DelegatingType2, while a nullable plain type just becomes non-null.
            return TypeUtils.isTypeParameter((KotlinType)thisType) ? (KotlinType)(new DelegatingType2(((AnnotatedTypeBase)thisType).makeNullableAsSpecified(false))) : ((AnnotatedTypeBase)thisType).makeNullableAsSpecified(false);
        } else if (thisType instanceof BoundedType) {
            KotlinType lowerType = TypeUtils.isTypeParameter(((BoundedType)thisType).lowerBound) ? new DelegatingType2(((BoundedType)thisType).lowerBound.makeNullableAsSpecified(false)) : ((BoundedType)thisType).lowerBound.makeNullableAsSpecified(false);
            KotlinType upperType = TypeUtils.isTypeParameter(((BoundedType)thisType).upperBound) ? new DelegatingType2(((BoundedType)thisType).upperBound.makeNullableAsSpecified(false)) : ((BoundedType)thisType).upperBound.makeNullableAsSpecified(false);
            // The rebuilt bounds are joined by combineBounds, then the origin of the original
            // bounded type is reattached to the result.
            return AuthUtils.attachOrigin(JobKey.combineBounds((AnnotatedTypeBase)lowerType, (AnnotatedTypeBase)upperType), AuthUtils.unwrapOrigin((KotlinType)thisType));
        } else {
            // Only AnnotatedTypeBase and BoundedType return types are handled.
            throw new IllegalStateException("Incorrect type: " + thisType);
        }
    }

    @Override
    public KotlinType withAttributesChecked(Attributes newAttributes) {
        Intrinsics.OooOOO(newAttributes, "newAttributes");
        AnnotatedTypeBase currentDelegate = this.delegate;
        return (KotlinType)(new DelegatingType2(currentDelegate.withAttributes(newAttributes)));
    }

    @Override
    public boolean isDynamic() {
        return false;
    }

    @Override
    public AnnotatedTypeBase withAttributes(Attributes newAttributes) {
        Intrinsics.OooOOO(newAttributes, "newAttributes");
        // Rewraps so the new attributes land on the delegate while the result stays a
        // DelegatingType2.
        return (AnnotatedTypeBase)(new DelegatingType2(this.delegate.withAttributes(newAttributes)));
    }

    @Override
    public AnnotatedTypeBase makeNullableAsSpecified(boolean newNullability) {
        return newNullability ? (AnnotatedTypeBase)this.delegate.makeNullableAsSpecified(true) : (AnnotatedTypeBase)this;
    }
}
