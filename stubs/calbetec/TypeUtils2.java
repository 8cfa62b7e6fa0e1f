// Stand-in for kotlin-reflect's internal type checks (KotlinType.isError) under the copies' bucket name TypeUtils2.
package calbetec;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;

public final class TypeUtils2 {
    // whether the type is an error type: a served one as kotlin-reflect tells; the copies' types have no error kind
    public static boolean isSpecial(Object type) {
        return type instanceof KotlinType && KotlinTypeKt.isError((KotlinType) type);
    }
}
