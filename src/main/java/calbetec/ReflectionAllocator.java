/*
 * Creates instances through a reflective Method, after InstantiationChecks confirms that the class
 * can be instantiated.
 */
package calbetec;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionAllocator extends UnsafeAllocator {
    /**
     * Called with a null receiver and two arguments: the target class and Object.class.
     */
    public final Method method;

    public ReflectionAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String reason = InstantiationChecks.checkInstantiable(cls);
        // A null reason means the class passed the checks. Any non-null reason becomes an
        // AssertionError message, and no instance is made.
        if (reason == null) {
            return this.method.invoke(null, cls, Object.class);
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
    }
}
