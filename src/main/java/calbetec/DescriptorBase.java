/*
 * Abstract descriptor whose subclasses supply the annotation source, containing module and type,
 * return type, value parameters and extension flag. The final equals, hashCode and getAnnotations
 * are built only from those getters. getAnnotations wraps the annotation source through
 * AnnotationsProvider. The hash is computed once and kept in cachedHashCode.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import java.util.List;

public abstract class DescriptorBase implements Annotated, Named {
    public int cachedHashCode;

    public abstract Attributes getAnnotationsSource();

    public abstract SchemeSource getContainingModule();

    public abstract FunctionDescriptor getContainingType();

    public abstract KotlinTypeBase getReturnType();

    public abstract List getValueParameters();

    public abstract boolean isExtension();

    public abstract DescriptorBase substitute(Singleton singleton);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs only the same isExtension result and return types that TypeChecker finds
        // equal under ClassResolver.TYPE_CHECK_OPTIONS. Containing type and value parameters are
        // not compared.
        if (obj instanceof DescriptorBase) {
            if (isExtension() == ((DescriptorBase) obj).isExtension() && TypeChecker.areEqual(ClassResolver.TYPE_CHECK_OPTIONS, getReturnType(), ((DescriptorBase) obj).getReturnType())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Annotations getAnnotations() {
        return AnnotationsProvider.of(getAnnotationsSource());
    }

    @Override
    public final int hashCode() {
        int currentHash = cachedHashCode;
        // Zero marks a hash not yet computed, so a hash that works out to 0 is recomputed on every
        // call.
        if (currentHash != 0) {
            return currentHash;
        }
        // Descriptors that TypeUtils2.isSpecial accepts use Object's identity hash. Others compute
        // ((typeHash*31)+paramsHash)*31 plus 1 for an extension and 0 otherwise.
        int result = TypeUtils2.isSpecial(this) ? super.hashCode() : (((getContainingType().hashCode() * 31) + getValueParameters().hashCode()) * 31) + (isExtension() ? 1 : 0);
        cachedHashCode = result;
        return result;
    }
}
