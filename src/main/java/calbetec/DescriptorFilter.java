/*
 * Packs several unrelated one-argument functions into one Function1 class, and invoke picks the
 * behaviour from the mode field fixed at construction. The shared static instances cover modes 0
 * to 7, the ClassDescriptor constructor gives mode 8, and any other mode reaches the default
 * branch. Each branch casts the argument to the type it expects, so a value of another type throws
 * ClassCastException, and most branches null-check the argument before using it.
 */
package calbetec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

import java.util.List;

public final class DescriptorFilter extends Lambda implements Function1 {

    /**
     * Instances hold no state but mode, so these can be shared; the first argument is the arity
     * passed to Lambda.
     */
    public static final DescriptorFilter SIZE_SELECTOR = new DescriptorFilter(1, 0);
    public static final DescriptorFilter MOST_SPECIFIC_SELECTOR = new DescriptorFilter(1, 1);
    public static final DescriptorFilter OVERRIDABLE_GROUP_FILTER = new DescriptorFilter(1, 2);
    public static final DescriptorFilter CALLABLE_FILTER = new DescriptorFilter(1, 3);
    public static final DescriptorFilter NOT_SPECIAL_FILTER = new DescriptorFilter(1, 4);
    public static final DescriptorFilter TYPE_PARAMETER_FILTER = new DescriptorFilter(1, 5);
    public static final DescriptorFilter CLASSIFIER_FILTER = new DescriptorFilter(1, 6);
    public static final DescriptorFilter CLASS_OR_TYPE_ALIAS_FILTER = new DescriptorFilter(1, 7);
    public final int mode;

    public DescriptorFilter(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    /**
     * The descriptor is not stored, so invoke on such an instance never sees it.
     */
    public DescriptorFilter(ClassDescriptor descriptor) {
        super(1);
        this.mode = 8;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            // Returns the entry count boxed as an Integer.
            case 0: {
                OptionsMessage message = (OptionsMessage) value;
                Intrinsics.checkNotNullParameter(message, "it");
                return message.entries.size();
            }
            // Modes 1, 2 and 3 return their argument unchanged after the cast and null check.
            case 1: {
                DescriptorBase2 callable = (DescriptorBase2) value;
                Intrinsics.checkNotNullParameter(callable, "$this$selectMostSpecificInEachOverridableGroup");
                return callable;
            }
            case 2: {
                FunctionDescriptor function = (FunctionDescriptor) value;
                Intrinsics.checkNotNullParameter(function, "$this$selectMostSpecificInEachOverridableGroup");
                return function;
            }
            case 3: {
                PropertyDescriptor property = (PropertyDescriptor) value;
                Intrinsics.checkNotNullParameter(property, "$this$selectMostSpecificInEachOverridableGroup");
                return property;
            }
            case 4: {
                ContainingDeclaration declaration = (ContainingDeclaration) value;
                Intrinsics.checkNotNullParameter(declaration, "it");
                // Returns Boolean true for any declaration that is not a SpecialDescriptor.
                return !(declaration instanceof SpecialDescriptor);
            }
            case 5: {
                ContainingDeclaration declaration = (ContainingDeclaration) value;
                Intrinsics.checkNotNullParameter(declaration, "it");
                // The value must also be a DescriptorBase2, otherwise this cast throws.
                List typeParameters = ((DescriptorBase2) declaration).getTypeParameters();
                Intrinsics.checkNotNullExpressionValue(typeParameters, "it as CallableDescriptor).typeParameters");
                return CollectionsKt.toList(typeParameters);
            }
            case 6: {
                DescriptorBase type = (DescriptorBase) value;
                Intrinsics.checkNotNullParameter(type, "it");
                DeclarationDescriptor descriptor = type.getContainingType().getDeclarationDescriptor();
                // True only for a type alias whose getClassDescriptor is a ClassDescriptor; unlike
                // mode 7, a plain ClassDescriptor gives false, as does a null declaration
                // descriptor.
                return descriptor != null && (descriptor instanceof TypeAliasDescriptor && ((TypeAliasDescriptor) descriptor).getClassDescriptor() instanceof ClassDescriptor);
            }
            case 7: {
                DescriptorBase type = (DescriptorBase) value;
                Intrinsics.checkNotNullParameter(type, "it");
                DeclarationDescriptor descriptor = type.getContainingType().getDeclarationDescriptor();
                // True for a class or a type alias, false when the declaration descriptor is null.
                return descriptor != null && (descriptor instanceof ClassDescriptor || descriptor instanceof TypeAliasDescriptor);
            }
            // Calling getClass on the argument throws NullPointerException when it is null;
            // otherwise the result is always null.
            case 8: {
                ((Singleton) value).getClass();
                return null;
            }
            // Reached only when the two-argument constructor is given a mode outside 0 to 8.
            default: {
                SchemaBuilder builder = (SchemaBuilder) value;
                Intrinsics.checkNotNullParameter(builder, "$this$function");
                String className = "java/util/".concat("Spliterator");
                ColumnType[] parameterTypes = new ColumnType[2];
                // Both parameter types are set to ColumnTypes.BASE before the result is added
                // under the class name java/util/Spliterator.
                parameterTypes[1] = parameterTypes[0] = ColumnTypes.BASE;
                builder.addResult(className, parameterTypes);
                return Unit.INSTANCE;
            }
        }
    }
}
