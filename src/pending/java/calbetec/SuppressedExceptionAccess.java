package calbetec;

import java.lang.reflect.Method;

public abstract class SuppressedExceptionAccess {

    public final static Method addSuppressedMethod;

    static {
        Method method;
        Object parameterType;
        // Looks among Throwable's public methods for addSuppressed that takes exactly one
        // Throwable parameter.
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.OooOO0(methods);
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (Intrinsics.OooO0o(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.OooOOO0(parameterTypes, "getParameterTypes(...)");
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                } else {
                    parameterType = null;
                }
                if (Intrinsics.OooO0o(parameterType, Throwable.class)) {
                    // The break keeps the matching method. If the loop runs off the end, the field
                    // is set to null.
                    break;
                }
            }
            i++;
        }
        // This stays null on a runtime where Throwable has no such method, so callers must check
        // it before invoking it.
        addSuppressedMethod = method;
        // getSuppressed is looked up too, but the result is not kept
        for (Method candidate : methods) {
            if (Intrinsics.OooO0o(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
