// Stand-in for kotlin-reflect's KClassImpl (internal to kotlin-reflect, so Kotlin code of another module can't name the served one): the type ReflectionCaches hands out.
package calbetec;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Unlike kotlin-reflect's KClassImpl, this is not a KClass itself; it wraps one.
 */
public class KClassImpl<T> {
    // the served KClass (kotlin-reflect's own KClassImpl) of the class
    public final KClass<T> kClass;

    public KClassImpl(Class<T> jClass) {
        this.kClass = JvmClassMappingKt.getKotlinClass(jClass);
    }
}
