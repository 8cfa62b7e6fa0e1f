/*
 * Chooses once, at class load, how reflective access is checked: a checker around
 * AccessibleObject.canAccess where that method exists, or AllowAllAccessChecker otherwise.
 */
package calbetec;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor INSTANCE;

    static {
        ReflectionAccessor reflectionAccessChecker;
        // AccessibleObject.canAccess exists only from Java 9 on
        if (JavaVersion.getMajorJavaVersion() >= 9) {
            try {
                reflectionAccessChecker = new ReflectiveAccessChecker(AccessibleObject.class.getDeclaredMethod("canAccess", Object.class));
            } catch (NoSuchMethodException unused) {
                reflectionAccessChecker = null;
            }
        } else {
            reflectionAccessChecker = null;
        }
        // Also covers a failed method lookup, so INSTANCE is never null.
        INSTANCE = reflectionAccessChecker == null ? new AllowAllAccessChecker() : reflectionAccessChecker;
    }

    public abstract boolean canAccessMember(Object obj, AccessibleObject accessibleObject);
}
