/*
 * Type value holding a capture status, a CapturedTypeConstructor, a projection type, attributes,
 * and nullable and error flags, all in final fields. Every change (refinement, new attributes,
 * nullability) returns a new instance instead of mutating this one. refine rebuilds the
 * constructor around a refined projection while carrying forward a pointer to the base
 * constructor. The int-flag constructor at the bottom is the path most copies take, and it always
 * clears the error flag.
 */
package calbetec;

import java.util.List;

public final class CapturedType extends AnnotatedTypeBase implements CapturedTypeMarker {
    public final Attributes attributes;
    public final CaptureStatus captureStatus;
    public final CapturedTypeConstructor constructor;
    public final boolean errorType;
    public final boolean markedNullable;
    public final KotlinType projection;

    public CapturedType(CaptureStatus captureStatus, CapturedTypeConstructor constructor, KotlinType kotlinType, Attributes attributes, boolean z, boolean z2) {
        NullChecks.checkNotNullParameter(captureStatus, "captureStatus");
        NullChecks.checkNotNullParameter(constructor, "constructor");
        NullChecks.checkNotNullParameter(attributes, "attributes");
        this.captureStatus = captureStatus;
        this.constructor = constructor;
        this.projection = kotlinType;
        this.attributes = attributes;
        this.markedNullable = z;
        this.errorType = z2;
    }

    @Override
    public final FunctionDescriptor getConstructor() {
        return this.constructor;
    }

    @Override
    public final List getArguments() {
        // Ignores instance state and returns the shared ConstantsHolder2.DEFAULT_LIST.
        return ConstantsHolder2.DEFAULT_LIST;
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public final SchemeSource getMemberScope() {
        // Builds a new scope on each call rather than caching one.
        return ScopeFactory.create(ScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final CapturedType refine(MediationAdapter kotlinTypeRefiner) {
        NullChecks.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        CapturedTypeConstructor typeConstructor = this.constructor;
        TypeProjection refinedProjection = typeConstructor.projection.refine(kotlinTypeRefiner);
        // The refined constructor gets a new IndexedLambda over this constructor and the refiner
        // only when the current one has a supplier; otherwise it gets none.
        IndexedLambda supplier = typeConstructor.supplier != null ? new IndexedLambda(14, typeConstructor, kotlinTypeRefiner) : null;
        // Falling back to the current constructor means a chain of refinements keeps pointing at
        // the same base constructor rather than nesting one inside another.
        CapturedTypeConstructor original = typeConstructor.original;
        if (original == null) {
            original = typeConstructor;
        }
        CapturedTypeConstructor refinedConstructor = new CapturedTypeConstructor(refinedProjection, supplier, original, typeConstructor.parameter);
        KotlinType kotlinType = this.projection;
        // Mask 32 sets neither bit 8 nor bit 16, so attributes and nullability carry over, but
        // errorType comes back false.
        return new CapturedType(this.captureStatus, refinedConstructor, kotlinType != null ? kotlinType : null, this.attributes, this.markedNullable, 32);
    }

    @Override
    public final KotlinType refineType(MediationAdapter kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }

    @Override
    public final AnnotatedTypeBase replaceAttributesInternal(Attributes newAttributes) {
        NullChecks.checkNotNullParameter(newAttributes, "newAttributes");
        // Unlike the int-flag copies, this keeps the current errorType.
        return new CapturedType(this.captureStatus, this.constructor, this.projection, newAttributes, this.markedNullable, this.errorType);
    }

    @Override
    public final KotlinType makeNullableInternal(boolean z) {
        return new CapturedType(this.captureStatus, this.constructor, this.projection, this.attributes, z, 32);
    }

    @Override
    public final AnnotatedTypeBase makeNullable(boolean z) {
        return new CapturedType(this.captureStatus, this.constructor, this.projection, this.attributes, z, 32);
    }

    // Flag 8 swaps in the default attributes, flag 16 drops the nullable marker.
    public CapturedType(CaptureStatus captureStatus, CapturedTypeConstructor constructor, KotlinType kotlinType, Attributes attributes, boolean z, int i) {
        // The boolean path always receives false for errorType. For example, i = 24 sets both
        // bits, giving Attributes.DEFAULT and a non-nullable type.
        this(captureStatus, constructor, kotlinType, (i & 8) != 0 ? Attributes.DEFAULT : attributes, (i & 16) == 0 ? z : false, false);
    }
}
