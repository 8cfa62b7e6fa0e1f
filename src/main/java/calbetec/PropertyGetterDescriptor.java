/*
 * Describes the getter of a Kotlin property in the reflection descriptor model: it is named after
 * its property, takes no value parameters, and returns either a type that was set or the
 * property's own type. Each getter points to an original getter, which is itself when none is
 * given, and getOriginal, getOriginalCallable and getOriginalAccessor all go through
 * getOriginalDescriptor. reportNull builds and throws the error for a null argument or a null
 * result, choosing it by an index.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PropertyGetterDescriptor extends PropertyAccessorBase implements MarkerInterface2 {
    /**
     * Null until setReturnType runs; getReturnType returns whatever it holds.
     */
    public DescriptorBase returnType;
    /**
     * Set once in the constructor and never null after it, because a missing original is replaced
     * by this.
     */
    public final PropertyGetterDescriptor original;

    @Override
    public final DescriptorNode getOriginal() {
        return getOriginalDescriptor();
    }

    @Override
    public final CallableNode getOriginalCallable() {
        return getOriginalDescriptor();
    }

    public PropertyGetterDescriptor(PropertyDescriptor correspondingProperty, Annotations annotations, Modality modality, Visibility visibility, boolean firstModifier, boolean secondModifier, boolean thirdModifier, CallableKind kind, PropertyGetterDescriptor original, SourceElement source) {
        // The name comes from the property's name; for example, a property named count gives the
        // identifier <get-count>.
        super(modality, visibility, correspondingProperty, annotations, Name.identifier("<get-" + correspondingProperty.getName() + ">"), firstModifier, secondModifier, thirdModifier, kind, source);
        // A null original marks this getter as its own original.
        if (original == null) {
            this.original = this;
        } else {
            this.original = original;
        }
    }

    public static void reportNull(int i) {
        String format;
        // Indices 6 to 8 report a null result and fill two format slots (class, method); every
        // other index reports a null constructor argument and fills three (parameter, class,
        // <init>).
        Object[] objArr = i != 6 ? i != 7 ? i != 8 ? new Object[3] : new Object[2] : new Object[2] : new Object[2];
        // Index 0 and any unlisted index fall to the default and name correspondingProperty.
        switch (i) {
            case 1:
                objArr[0] = "annotations";
                break;
            case 2:
                objArr[0] = "modality";
                break;
            case 3:
                objArr[0] = "visibility";
                break;
            case 4:
                objArr[0] = "kind";
                break;
            case 5:
                objArr[0] = "source";
                break;
            case 6:
            case 7:
            case 8:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
                break;
            default:
                objArr[0] = "correspondingProperty";
                break;
        }
        if (i == 6) {
            objArr[1] = "getOverriddenDescriptors";
        } else if (i == 7) {
            objArr[1] = "getValueParameters";
        } else if (i != 8) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
        } else {
            objArr[1] = "getOriginal";
        }
        if (i != 6 && i != 7 && i != 8) {
            objArr[2] = "<init>";
        }
        // Example: reportNull(2) gives "Argument for @NotNull parameter 'modality' of
        // kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl.<init>
        // must not be null".
        format = String.format(i != 6 && i != 7 && i != 8 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null", objArr);
        // A null result throws IllegalStateException and a null argument throws
        // IllegalArgumentException.
        throw (i == 6 || i == 7 || i == 8) ? new IllegalStateException(format) : new IllegalArgumentException(format);
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        return collectOverridden(true);
    }

    @Override
    public final List getValueParameters() {
        // A getter takes no parameters, so this is the shared immutable empty list.
        List list = Collections.EMPTY_LIST;
        if (list == null) {
            reportNull(7);
        }
        return list;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        // Double dispatch: the visitor's getter-specific method receives this and the caller's
        // data, and its result is returned unchanged.
        return visitor.visitPropertyGetter(this, data);
    }

    @Override
    public final DescriptorBase getReturnType() {
        return this.returnType;
    }

    @Override
    public final AccessorNode getOriginalAccessor() {
        return getOriginalDescriptor();
    }

    @Override
    public final PropertyGetterDescriptor getOriginalDescriptor() {
        PropertyGetterDescriptor originalDescriptor = this.original;
        if (originalDescriptor == null) {
            reportNull(8);
        }
        return originalDescriptor;
    }

    // Falls back to the property's own type when no return type is given.
    public final void setReturnType(DescriptorBase type) {
        this.returnType = type == null ? getCorrespondingProperty().getType() : type;
    }
}
