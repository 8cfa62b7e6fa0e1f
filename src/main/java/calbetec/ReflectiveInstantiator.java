/*
 * Gson UnsafeAllocator that creates objects by calling a static factory method with the target
 * class and a stored int. Before the call, InstantiationChecks must report the type as
 * instantiable.
 */
package calbetec;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends UnsafeAllocator {
    public final Method factoryMethod;
    public final int argument;

    public ReflectiveInstantiator(Method factoryMethod, int argument) {
        this.factoryMethod = factoryMethod;
        this.argument = argument;
    }

    @Override
    public final Object newInstance(Class instantiableType) throws IllegalAccessException, InvocationTargetException {
        // A non-null message means the type was rejected, and the allocator stops with an
        // AssertionError instead of calling the factory.
        String message = InstantiationChecks.checkInstantiable(instantiableType);
        if (message != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(
                    message));
        }
        Object[] invokeArgs = new Object[]{instantiableType, argument};
        // A null receiver means factoryMethod must be static; the int is boxed to Integer as the
        // second argument.
        return factoryMethod.invoke(null, invokeArgs);
    }

}
