/*
 * Static helpers over type descriptors: sentinel expected-type markers, nullability tests, a
 * recursive predicate search, nullable conversion and projection builders. Most public methods
 * guard their object arguments with reportNull, which always throws, so code after each guard can
 * dereference freely. Nullability tests and the predicate search recurse through flexible-type
 * bounds, type-parameter bounds and intersection members. containsTypeMatching threads one visited
 * set through its recursion so that cycles end. The sentinels are recognised by identity in
 * noExpectedType, which containsTypeMatching calls before its cycle check.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class TypeUtils {
    /**
     * Shared error-type singletons, built once when the class is initialised.
     */
    public static final ErrorTypeSimple DONT_CARE_TYPE =
            ErrorFactory.createErrorType(ErrorMessages.DONT_CARE);
    public static final ErrorTypeSimple UNINFERRED_LAMBDA_TYPE =
            ErrorFactory.createErrorType(ErrorMessages.UNINFERRED_LAMBDA_PARAMETER_TYPE);

    /**
     * Sentinels compared by reference in noExpectedType, so only these exact instances count, not
     * another ErrorType with the same name.
     */
    public static final ErrorType NO_EXPECTED_TYPE = new ErrorType("NO_EXPECTED_TYPE");
    public static final ErrorType UNIT_EXPECTED_TYPE = new ErrorType("UNIT_EXPECTED_TYPE");

    // Throws for a violated @NotNull contract; the index selects the parameter or return value concerned.
    public static void reportNull(int i) {
        // Sixteen indices (4, 6, 7, 9, 11, 15, 17, 19, 26, 35, 48, 53, 56, 57, 58, 59) mean a
        // method returned null; they use a two-argument message and IllegalStateException. All
        // other indices mean a null argument, with three arguments and IllegalArgumentException.
        // Every switch below must list the same return indices, or the argument array will not
        // match the format.
        String message;
        switch (i) {
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
            case 15:
            case 17:
            case 19:
            case 26:
            case 35:
            case 48:
            case 53:
            case 56:
            case 57:
            case 58:
            case 59:
                message = "@NotNull method %s.%s must not return null";
                break;
            default:
                message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        int size;
        switch (i) {
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
            case 15:
            case 17:
            case 19:
            case 26:
            case 35:
            case 48:
            case 53:
            case 56:
            case 57:
            case 58:
            case 59:
                size = 2;
                break;
            default:
                size = 3;
                break;
        }
        // Size 2 for return violations leaves no slot 2. That is why the objArr[2] switch skips
        // those indices; writing there would throw ArrayIndexOutOfBoundsException.
        Object[] objArr = new Object[size];
        // Slot 0 holds the parameter name for argument violations, with "type" as the default, or
        // the class path for return violations.
        switch (i) {
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
            case 15:
            case 17:
            case 19:
            case 26:
            case 35:
            case 48:
            case 53:
            case 56:
            case 57:
            case 58:
            case 59:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/types/TypeUtils";
                break;
            case 12:
                objArr[0] = "typeConstructor";
                break;
            case 13:
                objArr[0] = "unsubstitutedMemberScope";
                break;
            case 14:
                objArr[0] = "refinedTypeFactory";
                break;
            case 16:
                objArr[0] = "parameters";
                break;
            case 20:
                objArr[0] = "subType";
                break;
            case 21:
                objArr[0] = "superType";
                break;
            case 22:
                objArr[0] = "substitutor";
                break;
            case 24:
                objArr[0] = "result";
                break;
            case 31:
            case 33:
                objArr[0] = "clazz";
                break;
            case 32:
                objArr[0] = "typeArguments";
                break;
            case 34:
                objArr[0] = "projections";
                break;
            case 36:
                objArr[0] = "a";
                break;
            case 37:
                objArr[0] = "b";
                break;
            case 39:
                objArr[0] = "typeParameters";
                break;
            case 41:
                objArr[0] = "typeParameterConstructors";
                break;
            case 42:
                objArr[0] = "specialType";
                break;
            case 43:
            case 44:
                objArr[0] = "isSpecialType";
                break;
            case 45:
            case 46:
                objArr[0] = "parameterDescriptor";
                break;
            case 47:
            case 51:
                objArr[0] = "numberValueTypeConstructor";
                break;
            case 49:
            case 50:
                objArr[0] = "supertypes";
                break;
            case 52:
            case 55:
                objArr[0] = "expectedType";
                break;
            case 54:
                objArr[0] = "literalTypeConstructor";
                break;
            default:
                objArr[0] = "type";
                break;
        }
        // Slot 1 holds the class path for argument violations but the method name for return
        // violations, matching the order of %s in each message.
        switch (i) {
            case 4:
                objArr[1] = "makeNullableAsSpecified";
                break;
            case 6:
            case 7:
            case 9:
                objArr[1] = "makeNullableIfNeeded";
                break;
            case 11:
            case 15:
                objArr[1] = "makeUnsubstitutedType";
                break;
            case 17:
                objArr[1] = "getDefaultTypeProjections";
                break;
            case 19:
                objArr[1] = "getImmediateSupertypes";
                break;
            case 26:
                objArr[1] = "getAllSupertypes";
                break;
            case 35:
                objArr[1] = "substituteProjectionsForParameters";
                break;
            case 48:
                objArr[1] = "getDefaultPrimitiveNumberType";
                break;
            case 53:
            case 56:
            case 57:
            case 58:
            case 59:
                objArr[1] = "getPrimitiveNumberType";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/types/TypeUtils";
                break;
        }
        // Slot 2 names the method for argument violations. An index not listed here, such as 0
        // from noExpectedType, falls to the default.
        switch (i) {
            case 1:
                objArr[2] = "makeNullable";
                break;
            case 2:
                objArr[2] = "makeNotNullable";
                break;
            case 3:
                objArr[2] = "makeNullableAsSpecified";
                break;
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
            case 15:
            case 17:
            case 19:
            case 26:
            case 35:
            case 48:
            case 53:
            case 56:
            case 57:
            case 58:
            case 59:
                break;
            case 5:
            case 8:
                objArr[2] = "makeNullableIfNeeded";
                break;
            case 10:
                objArr[2] = "canHaveSubtypes";
                break;
            case 12:
            case 13:
            case 14:
                objArr[2] = "makeUnsubstitutedType";
                break;
            case 16:
                objArr[2] = "getDefaultTypeProjections";
                break;
            case 18:
                objArr[2] = "getImmediateSupertypes";
                break;
            case 20:
            case 21:
            case 22:
                objArr[2] = "createSubstitutedSupertype";
                break;
            case 23:
            case 24:
                objArr[2] = "collectAllSupertypes";
                break;
            case 25:
                objArr[2] = "getAllSupertypes";
                break;
            case 27:
                objArr[2] = "isNullableType";
                break;
            case 28:
                objArr[2] = "acceptsNullable";
                break;
            case 29:
                objArr[2] = "hasNullableSuperType";
                break;
            case 30:
                objArr[2] = "getClassDescriptor";
                break;
            case 31:
            case 32:
                objArr[2] = "substituteParameters";
                break;
            case 33:
            case 34:
                objArr[2] = "substituteProjectionsForParameters";
                break;
            case 36:
            case 37:
                objArr[2] = "equalTypes";
                break;
            case 38:
            case 39:
                objArr[2] = "dependsOnTypeParameters";
                break;
            case 40:
            case 41:
                objArr[2] = "dependsOnTypeConstructors";
                break;
            case 42:
            case 43:
            case 44:
                objArr[2] = "contains";
                break;
            case 45:
            case 46:
                objArr[2] = "makeStarProjection";
                break;
            case 47:
            case 49:
                objArr[2] = "getDefaultPrimitiveNumberType";
                break;
            case 50:
                objArr[2] = "findByFqName";
                break;
            case 51:
            case 52:
            case 54:
            case 55:
                objArr[2] = "getPrimitiveNumberType";
                break;
            case 60:
                objArr[2] = "isTypeParameter";
                break;
            case 61:
                objArr[2] = "isReifiedTypeParameter";
                break;
            case 62:
                objArr[2] = "isNonReifiedTypeParameter";
                break;
            case 63:
                objArr[2] = "getTypeParameterDescriptorOrNull";
                break;
            default:
                objArr[2] = "noExpectedType";
                break;
        }
        // Example: index 28 yields a message about parameter 'type' of the class path's
        // acceptsNullable, thrown as IllegalArgumentException. Index 4 yields "@NotNull method
        // <class path>.makeNullableAsSpecified must not return null", thrown as
        // IllegalStateException.
        String format = String.format(message, objArr);
        switch (i) {
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
            case 15:
            case 17:
            case 19:
            case 26:
            case 35:
            case 48:
            case 53:
            case 56:
            case 57:
            case 58:
            case 59:
                throw new IllegalStateException(format);
            default:
                throw new IllegalArgumentException(format);
        }
    }

    /**
     * True when isExtension() holds, or when the type is flexible and its upper bound passes the
     * same test, recursing through nested flexible bounds. The cast to FlexibleType is reached
     * only after isFlexible succeeds.
     */
    public static boolean acceptsNullable(DescriptorBase descriptorBase) {
        if (descriptorBase == null) {
            reportNull(28);
        }
        return descriptorBase.isExtension()
                || (FlexibleTypeUtils.isFlexible(descriptorBase)
                && acceptsNullable(
                ((FlexibleType) descriptorBase.getReturnType()).upperBound));
    }

    /**
     * Depth-first search for any type reachable from descriptorBase on which function1 returns
     * true; a null start yields false. The set records descriptors already examined and is shared
     * by every branch, so each is tested at most once. Pass null to start fresh, since the set is
     * created lazily.
     */
    public static boolean containsTypeMatching(
            DescriptorBase descriptorBase, Function1 function1, TypeSet typeSet) {
        if (descriptorBase == null) {
            return false;
        }
        KotlinType returnType = descriptorBase.getReturnType();
        // Sentinels are tested directly; they are never added to the set or descended into.
        if (noExpectedType(descriptorBase)) {
            return ((Boolean) function1.invoke(returnType)).booleanValue();
        }
        // Stopping on an already visited descriptor keeps a cycle through bounds or arguments from
        // recursing forever.
        if (typeSet != null && typeSet.contains(descriptorBase)) {
            return false;
        }
        if (((Boolean) function1.invoke(returnType)).booleanValue()) {
            return true;
        }
        if (typeSet == null) {
            typeSet = new TypeSet();
        }
        // A descriptor is added only after the predicate fails on it, so a direct match returns
        // before the set is created or touched.
        typeSet.add(descriptorBase);
        FlexibleType flexibleType = returnType instanceof FlexibleType ? (FlexibleType) returnType : null;
        // The lower bound is searched before the upper bound, and a match in either ends the
        // search.
        if (flexibleType != null
                && (containsTypeMatching(flexibleType.lowerBound, function1, typeSet)
                || containsTypeMatching(flexibleType.upperBound, function1, typeSet))) {
            return true;
        }
        if (returnType instanceof AbbreviatedType
                && containsTypeMatching(((AbbreviatedType) returnType).expandedType, function1, typeSet)) {
            return true;
        }
        FunctionDescriptor containingType = descriptorBase.getContainingType();
        // For an intersection the result depends on its members alone; value-parameter projections
        // are not examined in that case.
        if (containingType instanceof IntersectionType) {
            Iterator it = ((IntersectionType) containingType).types.iterator();
            while (it.hasNext()) {
                if (containsTypeMatching((DescriptorBase) it.next(), function1, typeSet)) {
                    return true;
                }
            }
            return false;
        }
        // Star projections are skipped; only the types of the other projections are searched.
        for (TypeProjection typeProjection : (List<TypeProjection>) descriptorBase.getValueParameters()) {
            if (!typeProjection.isStarProjection()
                    && containsTypeMatching(typeProjection.getType(), function1, typeSet)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps each element's getType() in a TypeProjectionImpl, keeping order, and returns
     * CollectionJoiner.join of that list; an empty input gives join an empty list. Elements must
     * be TypeBase, or the cast fails with ClassCastException.
     */
    public static List getDefaultTypeProjections(List list) {
        if (list == null) {
            reportNull(16);
        }
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new TypeProjectionImpl(((TypeBase) it.next()).getType()));
        }
        return CollectionJoiner.join(arrayList);
    }

    /**
     * True exactly when the containing type's return type is a Presentation. The ternary reads
     * getContainingType() twice and compares the cast result with null.
     */
    public static boolean isTypeParameter(DescriptorBase descriptorBase) {
        if (descriptorBase == null) {
            reportNull(60);
        }
        if ((descriptorBase.getContainingType().getReturnType()
                instanceof Presentation
                ? (Presentation) descriptorBase.getContainingType().getReturnType()
                : null)
                == null) {
            descriptorBase.getContainingType();
            return false;
        }
        return true;
    }

    /**
     * A type is nullable when isExtension() holds or a flexible type's upper bound is nullable.
     * Otherwise an abbreviated return type is not nullable, a type parameter is nullable only if
     * one of its substituted bounds is, an intersection is nullable if any member is, and
     * everything else is false.
     */
    public static boolean isNullableType(DescriptorBase descriptorBase) {
        if (descriptorBase == null) {
            reportNull(27);
        }
        if (!descriptorBase.isExtension()
                && (!FlexibleTypeUtils.isFlexible(descriptorBase)
                || !isNullableType(((FlexibleType) descriptorBase.getReturnType()).upperBound))) {
            // This branch is reached only with isExtension() false, which matters for the
            // makeNullableIfNeeded call below.
            if (!(descriptorBase.getReturnType() instanceof AbbreviatedType)) {
                if (isTypeParameter(descriptorBase)) {
                    // When the containing type's return type is a ClassDescriptor, no bound is
                    // inspected and the result is false.
                    if (!(descriptorBase.getContainingType().getReturnType()
                            instanceof ClassDescriptor)) {
                        // Each of the containing type's type parameters is substituted
                        // invariantly, using a substitutor built from this descriptor.
                        TypeSubstitutor createFor = TypeSubstitutor.createFor(descriptorBase);
                        Collection<DescriptorBase> typeParameters =
                                descriptorBase.getContainingType().getTypeParameters();
                        ArrayList arrayList = new ArrayList(typeParameters.size());
                        for (DescriptorBase descriptorBase2 : typeParameters) {
                            if (descriptorBase2 == null) {
                                reportNull(21);
                            }
                            DescriptorBase substitute =
                                    createFor.substitute(descriptorBase2, Variance2.INVARIANT);
                            // Because isExtension() is false on this path, makeNullableIfNeeded
                            // returns each substitute unchanged. Null substitutes are dropped
                            // rather than listed.
                            DescriptorBase makeNullableIfNeeded =
                                    substitute != null
                                            ? makeNullableIfNeeded(substitute, descriptorBase.isExtension())
                                            : null;
                            if (makeNullableIfNeeded != null) {
                                arrayList.add(makeNullableIfNeeded);
                            }
                        }
                        // The bound list is fully built before any bound is tested, so every
                        // substitution runs even when the first bound is nullable.
                        for (DescriptorBase supertype : (ArrayList<DescriptorBase>) arrayList) {
                            if (isNullableType(supertype)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                FunctionDescriptor containingType = descriptorBase.getContainingType();
                // Intersection members are checked recursively, and one nullable member is enough.
                if (containingType instanceof IntersectionType) {
                    Iterator it = ((IntersectionType) containingType).types.iterator();
                    while (it.hasNext()) {
                        if (isNullableType((DescriptorBase) it.next())) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Delegates to the return type's makeNullable(z). A null result is reported as a broken return
     * contract (index 4, IllegalStateException).
     */
    public static KotlinType makeNullableAsSpecified(DescriptorBase descriptorBase, boolean z) {
        if (descriptorBase == null) {
            reportNull(3);
        }
        KotlinType makeNullable = descriptorBase.getReturnType().makeNullable(z);
        if (makeNullable == null) {
            reportNull(4);
        }
        return makeNullable;
    }

    /**
     * With z set, returns makeNullable(true) on the type and reports a null result with index 6.
     * Otherwise returns the same instance untouched.
     */
    public static SimpleTypeBase makeNullableIfNeeded(SimpleTypeBase simpleType, boolean z) {
        if (simpleType == null) {
            reportNull(5);
        }
        if (z) {
            SimpleTypeBase makeNullable = simpleType.makeNullable(true);
            if (makeNullable == null) {
                reportNull(6);
            }
            return makeNullable;
        }
        return simpleType;
    }

    /**
     * With z set, converts through makeNullableAsSpecified(descriptorBase, true); otherwise
     * returns descriptorBase itself. Index 8 reports a null argument.
     */
    public static DescriptorBase makeNullableIfNeeded(DescriptorBase descriptorBase, boolean z) {
        if (descriptorBase == null) {
            reportNull(8);
        }
        return z ? makeNullableAsSpecified(descriptorBase, true) : descriptorBase;
    }

    /**
     * Wraps presentation directly in a projection, with no variance involved.
     */
    public static TypeProjectionImpl makeStarProjection(Presentation presentation) {
        if (presentation == null) {
            reportNull(45);
        }
        return new TypeProjectionImpl(presentation);
    }

    /**
     * When the variance's kind is TypeScope.SUPERTYPE, the projection wraps
     * GeneralUtils.createStarProjectionType(presentation); any other kind wraps presentation
     * itself. varianceKind is dereferenced without a check, so it must be non-null.
     */
    public static TypeProjection makeStarProjection(Presentation presentation, VarianceKind varianceKind) {
        if (presentation == null) {
            reportNull(46);
        }
        return varianceKind.kind == TypeScope.SUPERTYPE
                ? new TypeProjectionImpl(GeneralUtils.createStarProjectionType(presentation))
                : new TypeProjectionImpl(presentation);
    }

    /**
     * Identity test against the two sentinels. A null input throws through reportNull(0), whose
     * message names noExpectedType through the default branch.
     */
    public static boolean noExpectedType(DescriptorBase descriptorBase) {
        if (descriptorBase == null) {
            reportNull(0);
        }
        return descriptorBase == NO_EXPECTED_TYPE || descriptorBase == UNIT_EXPECTED_TYPE;
    }
}
