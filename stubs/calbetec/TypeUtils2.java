// Stand-in for kotlin-reflect's internal type checks (KotlinType.isError) under the copies' bucket name TypeUtils2.
package calbetec;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;

public final class TypeUtils2 {
    // whether the type, unwrapped to its served form, is an error type
    public static boolean isSpecial(Object type) {
        if (type instanceof DescriptorBase) {
            return isSpecial(((DescriptorBase) type).getReturnType());
        }
        return type instanceof KotlinType && KotlinTypeKt.isError((KotlinType) type);
    }
}
