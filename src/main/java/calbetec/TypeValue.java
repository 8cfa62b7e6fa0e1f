/*
 * Wraps a Java wildcard type as a type key. The key reports the wildcard itself as its type and
 * has no annotations. It can also resolve the wildcard to a key for its single meaningful bound.
 */
package calbetec;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class TypeValue extends TypeKey implements TypeInfo{
    public final WildcardType wildcardType;

    public TypeValue(WildcardType wildcardType) {
        this.wildcardType = wildcardType;
    }
    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
    @Override
    public final Type getType() {
        return this.wildcardType;
    }
    /**
     * More than one upper or lower bound throws. A lower bound, as in ? super X, wins and yields a
     * key for X; otherwise a single upper bound other than Object, as in ? extends X, yields a key
     * for X; a bare ? or ? extends Object yields null. Example: ? super Integer has lower bounds
     * [Integer] and returns a ClassType.
     */
    public final TypeKey resolveBounds() {
        WildcardType wildcardType = this.wildcardType;
        Type[] upperBounds = wildcardType.getUpperBounds();
        Type[] lowerBounds = wildcardType.getLowerBounds();
        if (upperBounds.length <= 1) {
            if (lowerBounds.length <= 1) {
                TypeValue typeValue = null;
                if (lowerBounds.length == 1) {
                    Object single = ArraysKt.single(lowerBounds);
                    Intrinsics.checkNotNullExpressionValue(single, "lowerBounds.single()");
                    Type type = (Type) single;
                    // Primitive classes map to PrimitiveType2, generic arrays and array classes to
                    // ArrayType, nested wildcards to TypeValue, and everything else to ClassType.
                    return ((type instanceof Class) && ((Class) type).isPrimitive()) ? new PrimitiveType2((Class) type) : ((type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray())) ? new ArrayType(type) : type instanceof WildcardType ? new TypeValue((WildcardType) type) : new ClassType(type);
                }
                if (upperBounds.length == 1) {
                    Type ub = (Type) ArraysKt.single(upperBounds);
                    if (!Intrinsics.areEqual(ub, Object.class)) {
                        Intrinsics.checkNotNullExpressionValue(ub, "ub");
                        return ((ub instanceof Class) && ((Class) ub).isPrimitive()) ? new PrimitiveType2((Class) ub) : ((ub instanceof GenericArrayType) || ((ub instanceof Class) && ((Class) ub).isArray())) ? new ArrayType(ub) : ub instanceof WildcardType ? new TypeValue((WildcardType) ub) : new ClassType(ub);
                    }
                }
                // Reached only when the bound is Object or absent, and typeValue is still null
                // here.
                return typeValue;
            }
        }
        throw new UnsupportedOperationException("Wildcard types with many bounds are not yet supported: " + wildcardType);
    }
}
