/*
 * Checks reflective access by invoking a stored Method on the given member, passing messageLite as
 * its single argument. The Boolean result is returned. Any failure is rethrown as
 * RuntimeException, including a null result that fails to unbox.
 */
package calbetec;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class ReflectiveAccessChecker extends ReflectionAccessor {
    public final Method method;

    public ReflectiveAccessChecker(Method method) {
        this.method = method;
    }

    @Override
    public final boolean canAccessMember(Object messageLite, AccessibleObject accessibleObject) {
        try {
            return (Boolean)method.invoke(accessibleObject, messageLite);
        } catch (Exception ex) {
            throw new RuntimeException("Failed invoking canAccess", ex);
        }
    }
}
