/*
 * Kotlin type projection used as a star projection whose type is the nullable Any from the
 * supplied built-ins, with out variance, so it behaves like out Any?. The type is read once in the
 * constructor and stored. refine returns the same instance because nothing in it depends on the
 * refiner.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase;

/**
 * Star projection whose type is the nullable {@code Any} type.
 */
public final class NullableAnyTypeRef extends TypeProjectionBase {
    public NullableAnyTypeRef(KotlinBuiltIns kotlinBuiltIns) {
        Intrinsics.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        SimpleType nullableAny = kotlinBuiltIns.getNullableAnyType();
        // Throws if the built-ins return null for the nullable Any type.
        Intrinsics.checkNotNullExpressionValue(nullableAny, "kotlinBuiltIns.nullableAnyType");
        this.nullableAnyType = nullableAny;
    }

    @Override
    public final Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final KotlinType getType() {
        return this.nullableAnyType;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final TypeProjection refine(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    public final SimpleType nullableAnyType;
}
