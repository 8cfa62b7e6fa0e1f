/*
 * Type constructor for an integer literal whose actual type is one of a set of possible types. It
 * has no declaration descriptor or parameters, and it is never denotable. Its supertypes are
 * fetched through a Lazy. toString lists the possible types using LITERAL_TYPE_RENDERER.
 */
package calbetec;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class IntegerLiteralType implements FunctionDescriptor {
    public final Lazy supertypes;
    public final Set possibleTypes;

    public IntegerLiteralType(Set possibleTypes) {
        Attributes.Companion.getClass();
        Attributes attributes = Attributes.EMPTY;
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        // Builds a simple type over an error scope of kind INTEGER_LITERAL_TYPE_SCOPE, with empty
        // attributes and this as the constructor.
        TypeFactory.simpleTypeWithScope(EmptyList.INSTANCE,
                ClassResolver.createErrorScope(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type"), attributes, this,
                false);
        // The supertypes come from a SupplierLambda wrapped in a Lazy and are read through
        // getValue in getSupertypes.
        this.supertypes = LazyFactory.createLazy(new SupplierLambda(this, 12));
        this.possibleTypes = possibleTypes;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final Collection getSupertypes() {
        // The cast to List means the supplier must produce a List.
        return (List) this.supertypes.getValue();
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final BuiltIns getBuiltIns() {
        throw null;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String toString() {
        TypeStringifier renderer = TypeStringifier.LITERAL_TYPE_RENDERER;
        // Joins the rendered types with commas inside brackets; two types rendered as Int and Long
        // give IntegerLiteralType[Int,Long].
        String types = "[" + CollectionJoiner.joinToString(this.possibleTypes, ",", null, null, renderer, 30) + "]";
        return "IntegerLiteralType" + types;
    }
}
