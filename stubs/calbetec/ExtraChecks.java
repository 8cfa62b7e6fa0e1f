// Stand-in for the additional checks of kotlin-reflect's internal OperatorChecks (its lambdas, private in the served library)
// under the copies' name ExtraChecks: each answers null when the operator passes, else what is wrong.
package calbetec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorUtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitClassReceiver;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class ExtraChecks {
    // set: its last parameter has no default value and is no vararg
    public static final Function1 SET_CHECK = value -> {
        ValueParameterDescriptor last = (ValueParameterDescriptor) CollectionsKt.lastOrNull(((FunctionDescriptor) value).getValueParameters());
        boolean lastIsOk = last != null && !DescriptorUtilsKt.declaresOrInheritsDefaultValue(last) && last.getVarargElementType() == null;
        return lastIsOk ? null : "last parameter should not have a default value or be a vararg";
    };

    // equals: it overrides Any's, or is a value class's typed equals
    public static final Function1 EQUALS_CHECK = value -> {
        FunctionDescriptor function = (FunctionDescriptor) value;
        if (isAny(function.getContainingDeclaration()) || DescriptorUtilKt.isTypedEqualsInValueClass(function)) {
            return null;
        }
        for (FunctionDescriptor overridden : function.getOverriddenDescriptors()) {
            if (isAny(overridden.getContainingDeclaration())) {
                return null;
            }
        }
        String message = "must override ''equals()'' in Any";
        if (InlineClassesUtilsKt.isValueClass(function.getContainingDeclaration())) {
            ClassDescriptor valueClass = (ClassDescriptor) function.getContainingDeclaration();
            message += " or define ''equals(other: " + DescriptorRenderer.SHORT_NAMES_IN_TYPES.renderType(
                    TypeUtilsKt.replaceArgumentsWithStarProjections(valueClass.getDefaultType())) + "): Boolean''";
        }
        return message;
    };

    // inc and dec: the receiver's type is a supertype of the return type
    public static final Function1 INC_DEC_CHECK = value -> {
        FunctionDescriptor function = (FunctionDescriptor) value;
        ReceiverParameterDescriptor receiver = function.getDispatchReceiverParameter() != null
                ? function.getDispatchReceiverParameter() : function.getExtensionReceiverParameter();
        boolean ok = receiver != null && ((function.getReturnType() != null && TypeUtilsKt.isSubtypeOf(function.getReturnType(), receiver.getType()))
                || incDecCheckForExpectClass(function, receiver));
        return ok ? null : "receiver must be a supertype of the return type";
    };

    private static boolean isAny(DeclarationDescriptor descriptor) {
        return descriptor instanceof ClassDescriptor && KotlinBuiltIns.isAny((ClassDescriptor) descriptor);
    }

    // an expect class's receiver: its actual class, through a type alias, is a supertype of the return type
    private static boolean incDecCheckForExpectClass(FunctionDescriptor function, ReceiverParameterDescriptor receiver) {
        if (!(receiver.getValue() instanceof ImplicitClassReceiver)) {
            return false;
        }
        ClassDescriptor classDescriptor = ((ImplicitClassReceiver) receiver.getValue()).getClassDescriptor();
        if (!classDescriptor.isExpect()) {
            return false;
        }
        // Unlike kotlin-reflect, whose check returns false when the expect class has no class id,
        // this stub passes that id on to the lookup even when it is null.
        ClassifierDescriptor actual = FindClassInModuleKt.findClassifierAcrossModuleDependencies(
                DescriptorUtilsKt.getModule(classDescriptor), DescriptorUtilsKt.getClassId(classDescriptor));
        return actual instanceof TypeAliasDescriptor && function.getReturnType() != null
                && TypeUtilsKt.isSubtypeOf(function.getReturnType(), ((TypeAliasDescriptor) actual).getExpandedType());
    }
}
