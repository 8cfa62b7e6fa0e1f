// Stand-in for kotlin-reflect's internal KotlinTypeFactory (simpleTypeWithNonTrivialMemberScope) under the copies' name TypeFactory.
package calbetec;

public final class TypeFactory {
    public static AnnotatedTypeBase simpleTypeWithRefinedScope(Attributes attributes, Object constructor, java.util.List arguments, boolean nullable, Object memberScope, Object refinedTypeFactory) {
        throw new UnsupportedOperationException("stand-in");
    }
}
