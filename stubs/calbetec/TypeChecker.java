// Stand-in for kotlin-reflect's internal StrictEqualityTypeChecker (strictEqualTypes) under the copies' name TypeChecker:
// two unwrapped simple types are equal when nullability, constructor and arguments are.
package calbetec;

import java.util.Objects;

public final class TypeChecker {
    public static boolean areEqual(ClassResolver options, KotlinTypeBase a, KotlinTypeBase b) {
        if (a == b) {
            return true;
        }
        if (a instanceof AnnotatedTypeBase && b instanceof AnnotatedTypeBase) {
            // kotlin-reflect compares arguments pairwise by projection and strict type equality,
            // not by list equality.
            return a.isMarkedNullable() == b.isMarkedNullable() && Objects.equals(a.getConstructor(), b.getConstructor())
                    && Objects.equals(a.getArguments(), b.getArguments());
        }
        return false;
    }
}
