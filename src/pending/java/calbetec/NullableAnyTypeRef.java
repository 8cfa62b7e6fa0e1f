package calbetec;

/**
 * Star projection whose type is the nullable {@code Any} type.
 */
public final class NullableAnyTypeRef extends TypeProjectionBase {
    public NullableAnyTypeRef(KotlinBuiltIns kotlinBuiltIns) {
        Intrinsics.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        AnnotatedTypeBase nullableAny = kotlinBuiltIns.getNullableAnyType();
        Intrinsics.checkNotNullExpressionValue(nullableAny, "kotlinBuiltIns.nullableAnyType");
        this.nullableAnyType = nullableAny;
    }

    @Override
    public final Variance2 getVariance() {
        // A star projection reads as out Any?, so the variance is OUT and the type is nullable
        // Any.
        return Variance2.OUT_VARIANCE;
    }

    @Override
    public final DescriptorBase getType() {
        return this.nullableAnyType;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final TypeProjectionBase refine(Singleton kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // The refiner is null-checked but not used, so the projection is returned unchanged.
        return this;
    }

    public final AnnotatedTypeBase nullableAnyType;
}
