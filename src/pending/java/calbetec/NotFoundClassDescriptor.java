/*
 * Placeholder class descriptor for a class that could not be resolved. It reports a final, public,
 * plain class with the given name and container, generated invariant type parameters, and Any as
 * its only supertype. It has no constructors, annotations or sealed subclasses, and both of its
 * scopes are empty, so lookups through it find nothing.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NotFoundClassDescriptor extends BaseClassDescriptor {
    public final boolean isInner;
    public final ArrayList typeParameters;
    public final ClassTypeConstructor defaultType;

    public NotFoundClassDescriptor(StorageManagerBase storageManager, DeclarationContainer container, Name name, boolean isInner, int typeParameterCount) {
        // The container is null-checked through a static helper because Java requires the super
        // call to come first in a constructor.
        super(storageManager, checkedContainer(container), name, SharedDefaults.DEFAULT);
        this.isInner = isInner;
        // One type parameter is made for each index this range yields; index 0 becomes a parameter
        // named T0, index 1 becomes T1, and so on.
        IntProgression intRange = GeneralUtils.createUntilRange(0, typeParameterCount);
        // The range size is only a capacity hint, with 10 used when no size can be taken; the list
        // still grows if needed.
        ArrayList createListBuilder = new ArrayList(CollectionsUtil.collectionSizeOrDefault(intRange, 10));
        Iterator it = intRange.iterator();
        while (((IntProgressionIterator) it).hasElements) {
            int intValue = ((IntValueIterator) it).nextInt();
            // Each parameter is invariant, has a default bound, and keeps its index as its
            // position.
            createListBuilder.add(TypeParameterDescriptorImpl.createWithDefaultBound(this, TypeVariance.INVARIANT, Name.identifier("T" + intValue), intValue, storageManager));
        }
        this.typeParameters = createListBuilder;
        // typeParameters is already assigned at this point, so anything here that reads the
        // declared type parameters sees the full list; the supertype set holds only the built-in
        // Any type.
        this.defaultType = new ClassTypeConstructor(this, AnimationAdapter.computeTypeParameters(this), BoxingKt.setOf(DescriptorLookup.builtInsOf(this).getAny().getDefaultType()), storageManager);
    }

    private static DeclarationContainer checkedContainer(DeclarationContainer container) {
        Intrinsics.checkNotNullParameter(container, "container");
        return container;
    }

    @Override
    public final boolean isInner() {
        return this.isInner;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final Modality getModality() {
        return Modality.FINAL;
    }

    @Override
    public final boolean isCompanionObject() {
        return false;
    }

    @Override
    public final Scope getMemberScope(AnimationAdapterWrapper kotlinTypeRefiner) {
        // The type refiner is ignored; the descriptor has no members under any refinement.
        return EmptySetProvider.EMPTY;
    }

    @Override
    public final TypeConstructor getTypeConstructor() {
        return this.defaultType;
    }

    @Override
    public final Collection getConstructors() {
        return EmptySetValue.INSTANCE;
    }

    @Override
    public final ClassConstructor getPrimaryConstructor() {
        // No primary constructor exists, consistent with the empty constructor collection above.
        return null;
    }

    @Override
    public final Collection getSealedSubclasses() {
        return EmptyListValue.INSTANCE;
    }

    @Override
    public final InlineClassRepresentation getInlineClassRepresentation() {
        return null;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    @Override
    public final boolean isFun() {
        return false;
    }

    @Override
    public final Scope getStaticScope() {
        return EmptySetProvider.EMPTY;
    }

    @Override
    public final o00o0Oo getAnnotations() {
        return AnnotationsFactory.EMPTY;
    }

    @Override
    public final ClassKind getKind() {
        return ClassKind.CLASS;
    }

    @Override
    public final VisibilityLevel getVisibility() {
        VisibilityLevel visibilityLevel = DescriptorVisibilityValues.PUBLIC;
        Intrinsics.checkNotNullExpressionValue(visibilityLevel, "PUBLIC");
        return visibilityLevel;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isValue() {
        return false;
    }

    @Override
    public final String toString() {
        // A class named Foo prints as "class Foo (not found)".
        return "class " + getName() + " (not found)";
    }
}
