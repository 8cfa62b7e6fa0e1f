/*
 * Base for type wrappers whose equality, hash and text all come from getType, plus a lookup of
 * annotations by fully qualified name.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class TypeKey implements TypeInfo {
    public abstract Type getType();

    @Override
    public final boolean equals(Object other) {
        // Instances of two different TypeKey subclasses that wrap equal types compare equal,
        // because only instanceof TypeKey is checked.
        return (other instanceof TypeKey) && Intrinsics.areEqual(getType(), ((TypeKey) other).getType());
    }

    @Override
    public final int hashCode() {
        // getType must not return null here, or hashCode throws NullPointerException.
        return getType().hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + getType();
    }

    @Override // calbetec.TypeInfo
    public CoroutineHelper2 findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterator it = ((Iterable) getAnnotations()).iterator();
        while (true) {
            Object next;
            if (it.hasNext()) {
                next = it.next();
                // Resolves each annotation's class to its ClassId and then to a single FqName. The
                // loop returns the first match, or null once the iterator is exhausted.
                if (!ReflectClassUtilKt.getClassId(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(((CoroutineHelper2) next).annotation))).asSingleFqName().equals(fqName)) {
                    continue;
                }
            } else {
                next = null;
            }
            return (CoroutineHelper2) next;
        }
    }
}
