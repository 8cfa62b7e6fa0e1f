// Stand-in for the override predicate that BuiltinFunctionUtils hands to DescriptorResolver.resolveOverride.
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;

public final class OverrideMarkers {
    // whether a member is a built-in function whose value parameters Java erases, as the served signature tables tell
    public static final Function1 overrideFilter = member -> member instanceof FunctionDescriptor
            && BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava((FunctionDescriptor) member) == member;
}
