// Stand-in for kotlin-reflect's internal reflect class utilities (ReflectClassUtil: the primitive classes, a type's
// parameterized type arguments) under the copies' bucket name ResultFactory.
package calbetec;

import java.lang.reflect.Type;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;


public final class ResultFactory {
    public static final List items = CollectionsKt.listOf(JvmClassMappingKt.getKotlinClass(boolean.class), JvmClassMappingKt.getKotlinClass(byte.class),
            JvmClassMappingKt.getKotlinClass(char.class), JvmClassMappingKt.getKotlinClass(double.class), JvmClassMappingKt.getKotlinClass(float.class),
            JvmClassMappingKt.getKotlinClass(int.class), JvmClassMappingKt.getKotlinClass(long.class), JvmClassMappingKt.getKotlinClass(short.class));

    public static List fromType(Type type) {
        return ReflectClassUtilKt.getParameterizedTypeArguments(type);
    }
}
