/*
 * Finds, once at class load, the public addSuppressed method of Throwable that takes exactly one
 * Throwable, and keeps it in addSuppressedMethod. The field is null when the running platform has
 * no such method.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedExceptionAccess {

    public final static Method addSuppressedMethod;

    static {
        Method method;
        Object parameterType;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        // Scans the method array in order. The first match breaks out with method set, and running
        // off the end sets method to null.
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // A method of the same name with zero or several parameters gets null here, so the
                // type test fails and the scan goes on.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                } else {
                    parameterType = null;
                }
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        // getSuppressed is looked up too, but the result is not kept
        for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
