/*
 * Kotlin reflection descriptor for a type parameter whose upper bounds are filled once and then
 * frozen. createForFurtherModification null-checks and constructs; createWithDefaultBound then
 * adds the built-ins default bound and sets initialized, after which o00000O0 returns the bounds.
 * Reading bounds before that, or initializing twice, throws IllegalStateException, and each null
 * argument is reported through throwNullArgumentException with a numbered case naming the
 * parameter and method.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.ArrayList;
import java.util.List;

public final class TypeParameterDescriptorImpl extends o0000o0 {
    /**
     * Sized for one bound; stays empty when createWithDefaultBound receives an error type as the
     * default bound.
     */
    public final ArrayList upperBounds = new ArrayList<>(1);
    /**
     * False while bounds may still be added; once true, o00000O0 may read them and another
     * initialization is rejected.
     */
    public boolean initialized = false;

    public TypeParameterDescriptorImpl(DeclarationDescriptor containingDeclaration, Annotations annotations, boolean flag, Variance variance, Name name, int index, StorageManager storageManager) {
        super(storageManager, containingDeclaration, annotations, name, variance, flag, index, SourceElement.NO_SOURCE);
        // These checks run only after super(...) has received the arguments, since Java requires
        // the superclass constructor call first; codes 19 to 25 name this constructor in the
        // message.
        if (containingDeclaration == null) {
            // throwNullArgumentException always throws, so the throw null after it is never
            // reached and only ends the branch.
            throwNullArgumentException(19);
            throw null;
        }
        if (annotations == null) {
            throwNullArgumentException(20);
            throw null;
        }
        if (variance == null) {
            throwNullArgumentException(21);
            throw null;
        }
        if (name == null) {
            throwNullArgumentException(22);
            throw null;
        }
        if (storageManager == null) {
            throwNullArgumentException(25);
            throw null;
        }
    }

    /**
     * Codes 6 to 11 name this method in the message; flag and index pass through unchecked, and
     * the returned descriptor is not yet initialized.
     */
    public static TypeParameterDescriptorImpl createForFurtherModification(DeclarationDescriptor containingDeclaration, Annotations annotations, boolean flag, Variance variance, Name name, int index, StorageManager storageManager) {
        if (containingDeclaration == null) {
            throwNullArgumentException(6);
            throw null;
        } else if (annotations == null) {
            throwNullArgumentException(7);
            throw null;
        } else if (variance == null) {
            throwNullArgumentException(8);
            throw null;
        } else if (name == null) {
            throwNullArgumentException(9);
            throw null;
        } else if (storageManager == null) {
            throwNullArgumentException(11);
            throw null;
        } else {
            return new TypeParameterDescriptorImpl(containingDeclaration, annotations, flag, variance, name, index, storageManager);
        }
    }

    /**
     * Always throws: codes 5 and 28 report a null return as IllegalStateException, every other
     * code a null argument as IllegalArgumentException; each switch fills one part of the message
     * from the code.
     */
    public static void throwNullArgumentException(int i) {
        String format;
        Object[] args;
        switch (i) {
            case 5:
            case 28:
                format = "@NotNull method %s.%s must not return null";
                break;
            default:
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        switch (i) {
            case 5:
            case 28:
                args = new Object[2];
                break;
            default:
                args = new Object[3];
                break;
        }
        // Parameter name, with containingDeclaration as the fallback for codes such as 0, 6 and
        // 19; codes 5 and 28 put the class path here instead.
        switch (i) {
            case 1:
            case 7:
            case 13:
            case 20:
                args[0] = "annotations";
                break;
            case 2:
            case 8:
            case 14:
            case 21:
                args[0] = "variance";
                break;
            case 3:
            case 9:
            case 15:
            case 22:
                args[0] = "name";
                break;
            case 4:
            case 11:
            case 18:
            case 25:
                args[0] = "storageManager";
                break;
            case 5:
            case 28:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl";
                break;
            case 10:
            case 16:
            case 23:
                args[0] = "source";
                break;
            case 17:
                args[0] = "supertypeLoopsResolver";
                break;
            case 24:
                args[0] = "supertypeLoopsChecker";
                break;
            case 26:
                args[0] = "bound";
                break;
            case 27:
                args[0] = "type";
                break;
            default:
                args[0] = "containingDeclaration";
                break;
        }
        switch (i) {
            case 5:
                args[1] = "createWithDefaultBound";
                break;
            case 28:
                args[1] = "resolveUpperBounds";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl";
                break;
        }
        // Method name for argument messages: 6 to 18 createForFurtherModification, 19 to 25 the
        // constructor, 26 addUpperBound, 27 reportSupertypeLoopError, the rest
        // createWithDefaultBound.
        switch (i) {
            case 5:
            case 28:
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                args[2] = "createForFurtherModification";
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                args[2] = "<init>";
                break;
            case 26:
                args[2] = "addUpperBound";
                break;
            case 27:
                args[2] = "reportSupertypeLoopError";
                break;
            default:
                args[2] = "createWithDefaultBound";
                break;
        }
        // Code 20 gives "Argument for @NotNull parameter 'annotations' of
        // kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl.<init>
        // must not be null"; code 28 gives "@NotNull method
        // kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl.resolveUpperBounds
        // must not return null".
        String formatted = String.format(format, args);
        switch (i) {
            case 5:
            case 28:
                throw new IllegalStateException(formatted);
            default:
                throw new IllegalArgumentException(formatted);
        }
    }

    /**
     * name is not checked here but in createForFurtherModification, as code 9; annotations are
     * always empty and the flag is false.
     */
    public static TypeParameterDescriptorImpl createWithDefaultBound(DeclarationDescriptor containingDeclaration, Variance variance, Name name, int index, StorageManager storageManager) {
        Annotations annotations = Annotations.Companion.getEMPTY();
        if (containingDeclaration == null) {
            throwNullArgumentException(0);
            throw null;
        } else if (variance == null) {
            throwNullArgumentException(2);
            throw null;
        } else if (storageManager == null) {
            throwNullArgumentException(4);
            throw null;
        } else {
            TypeParameterDescriptorImpl descriptor = createForFurtherModification(containingDeclaration, annotations, false, variance, name, index, storageManager);
            // The default bound comes from the built-ins reached through containingDeclaration.
            KotlinType defaultBound = DescriptorUtilsKt.getBuiltIns(containingDeclaration).getDefaultBound();
            if (descriptor.initialized) {
                throw new IllegalStateException("Type parameter descriptor is already initialized: " + descriptor.describeDeclaration());
            }
            // An error-type default bound is left out, leaving no upper bounds instead of an error
            // bound.
            if (!KotlinTypeKt.isError(defaultBound)) {
                descriptor.upperBounds.add(defaultBound);
            }
            if (descriptor.initialized) {
                throw new IllegalStateException("Type parameter descriptor is already initialized: " + descriptor.describeDeclaration());
            }
            // Must come last: o00000O0 returns the bounds only after this flag is set.
            descriptor.initialized = true;
            return descriptor;
        }
    }

    @Override
    public final List o00000O0() {
        // Returns the field's own list, so callers see any later change to it.
        if (this.initialized) {
            ArrayList arrayList = this.upperBounds;
            if (arrayList == null) {
                throwNullArgumentException(28);
                throw null;
            }
            return arrayList;
        }
        throw new IllegalStateException("Type parameter descriptor is not initialized: " + describeDeclaration());
    }

    /**
     * Gives the type parameter's name, then " declared in ", then the fully qualified name of what
     * OooO0o_3() returns; both IllegalStateException messages use it.
     */
    public final String describeDeclaration() {
        return getName() + " declared in " + DescriptorUtils.getFqName(OooO0o_3());
    }
}
