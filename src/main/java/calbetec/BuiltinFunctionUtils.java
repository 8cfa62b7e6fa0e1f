/*
 * Returns the resolved override of a function descriptor only when its name is in
 * BuiltinBase.SPECIAL_NAMES, and null for every other name.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class BuiltinFunctionUtils extends BuiltinBase {

    public static final int DEFAULT_VALUE = 0;

    public static final FunctionDescriptor getBuiltinOverride(FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        // The cast requires the descriptor to be a NamedDescriptor; otherwise a ClassCastException
        // is thrown.
        Name name = ((NamedDescriptor) functionDescriptor).getName();
        Intrinsics.checkNotNullExpressionValue(name, "functionDescriptor.name");
        if (isBuiltinSpecialName(name)) {
            // Resolution is delegated with OverrideMarkers.overrideFilter, and its result is cast
            // back to FunctionDescriptor.
            return (FunctionDescriptor) DescriptorResolver.resolveOverride(functionDescriptor, OverrideMarkers.overrideFilter);
        }
        return null;
    }

    public static boolean isBuiltinSpecialName(Name name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        return BuiltinBase.SPECIAL_NAMES.contains(name);
    }
}
