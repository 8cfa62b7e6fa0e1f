/*
 * Models a type constructor for the intersection of a set of types. The constituents, kept in
 * insertion order, also serve as its supertypes. It has no declaration descriptor and no
 * parameters, and it is never denotable. Equality compares the type sets, while the hash is
 * computed once from that set at construction. createType builds a simple type whose member scope
 * is made from the intersected types. stringify and toString render the types sorted by their
 * rendered text.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionType implements FunctionDescriptor, IntersectionMarker {
    public DescriptorBase alternativeType;
    public final LinkedHashSet intersectedTypes;
    public final int cachedHashCode;

    public IntersectionType(AbstractCollection typesToIntersect) {
        Intrinsics.checkNotNullParameter(typesToIntersect, "typesToIntersect");
        typesToIntersect.isEmpty();
        // Copying into a LinkedHashSet drops duplicates while keeping first-seen order, so {A, B,
        // A} becomes {A, B}.
        this.intersectedTypes = new LinkedHashSet<>(typesToIntersect);
        // The hash is cached once, so it stays consistent with equals only while the set and its
        // elements are left unchanged.
        this.cachedHashCode = this.intersectedTypes.hashCode();
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final Collection getSupertypes() {
        return this.intersectedTypes;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    public final AnnotatedTypeBase createType() {
        Attributes.Companion.getClass();
        // Passes empty attributes, this as the constructor, no type arguments and false for the
        // flag, with a scope named for the intersection.
        return TypeFactory.simpleTypeWithRefinedScope(Attributes.EMPTY, this, kotlin.collections.EmptyList.INSTANCE, false,
                TypeIntersectionScope.Companion.create("member scope for intersection type", this.intersectedTypes), new LambdaAdapter(this, 14));
    }

    @Override
    public final BuiltIns getBuiltIns() {
        // Built-ins come from the first intersected type's containing type; an empty set would
        // make next() throw NoSuchElementException.
        BuiltIns builtIns = ((DescriptorBase) this.intersectedTypes.iterator().next()).getContainingType().getBuiltIns();
        Intrinsics.checkNotNullExpressionValue(builtIns, "intersectedTypes.iterato\u2026xt().constructor.builtIns");
        return builtIns;
    }

    public final String stringify(Function1 getProperTypeRelatedToStringify) {
        Intrinsics.checkNotNullParameter(getProperTypeRelatedToStringify, "getProperTypeRelatedToStringify");
        LinkedHashSet types = this.intersectedTypes;
        // Sorting by each type's rendered string makes the output independent of insertion order,
        // so {B, A} renders as {A & B}; a limit of -1 means no truncation.
        return CollectionsKt.joinToString((Iterable) CollectionsKt.sortedWith(types, new SelectorComparator(getProperTypeRelatedToStringify)),
                " & ", "{", "}", -1, "...", new LambdaAdapter(getProperTypeRelatedToStringify, 15));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntersectionType)) {
            return false;
        }
        return Intrinsics.areEqual(this.intersectedTypes, ((IntersectionType) other).intersectedTypes);
    }

    @Override
    public final List getParameters() {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        return stringify(TypeStringifier.INTERSECTION_TYPE_RENDERER);
    }
}
