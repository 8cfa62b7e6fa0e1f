/*
 * Represents a Java wildcard type with at most one upper and one lower bound. Equality follows the
 * WildcardType bound arrays, so an instance equals any other WildcardType implementation with the
 * same bounds. A null upper bound reads as Object and a null lower bound as none; UNBOUNDED is the
 * plain ? with both bounds null.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl(null, null);
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type upper, Type lower) {
        this.upperBound = upper;
        this.lowerBound = lower;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) obj;
            if (Arrays.equals(getUpperBounds(), wildcardType.getUpperBounds()) && Arrays.equals(getLowerBounds(), wildcardType.getLowerBounds())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // A fresh array is built on each call, so a caller that changes it does not affect this
        // instance.
        return type == null ? new Type[0] : new Type[]{type};
    }

    @Override
    public final String getTypeName() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + $Gson$Types.typeToString(type);
        }
        Type upper = this.upperBound;
        // The lower bound is checked first and wins. Without one, a null or Object upper bound
        // prints as ? since both mean unbounded; any other upper bound prints as ? extends
        // followed by that type.
        return (upper == null || Intrinsics.areEqual(upper, Object.class)) ? "?" : "? extends " + $Gson$Types.typeToString(upper);
    }

    @Override
    public final Type[] getUpperBounds() {
        Type type = this.upperBound;
        if (type == null) {
            type = Object.class;
        }
        return new Type[]{type};
    }

    @Override
    public final int hashCode() {
        // Hashes the same normalised arrays that equals compares, so a null upper bound and an
        // Object upper bound hash alike, as their equality requires.
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
