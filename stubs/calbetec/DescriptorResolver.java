// Stand-in for kotlin-reflect's internal descriptor utilities (firstOverridden) under the copies' bucket name DescriptorResolver.
package calbetec;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class DescriptorResolver {
    // firstOverridden: depth first from the descriptor through what each one overrides, the first that the predicate accepts
    public static Object resolveOverride(Object descriptor, Object predicate) {
        return first(descriptor, (Function1) predicate, new HashSet());
    }

    private static Object first(Object descriptor, Function1 predicate, Set visited) {
        if (!visited.add(descriptor)) {
            return null;
        }
        if (Boolean.TRUE.equals(predicate.invoke(descriptor))) {
            return descriptor;
        }
        for (Object overridden : overridden(descriptor)) {
            Object found = first(overridden, predicate, visited);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Collection overridden(Object descriptor) {
        if (descriptor instanceof CallableMemberDescriptor) {
            return ((CallableMemberDescriptor) descriptor).getOverriddenDescriptors();
        }
        if (descriptor instanceof AccessorHolder) {
            return ((AccessorHolder) descriptor).getOverriddenDescriptors();
        }
        return Collections.emptyList();
    }
}
