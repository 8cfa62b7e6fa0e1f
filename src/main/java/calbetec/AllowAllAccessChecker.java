/*
 * Reflection access policy that reports every member of every object as accessible, whatever the
 * arguments.
 */
package calbetec;

import java.lang.reflect.AccessibleObject;

public final class AllowAllAccessChecker extends ReflectionAccessor {
    @Override
    public final boolean canAccessMember(Object obj, AccessibleObject accessibleObject) {
        return true;
    }
}
