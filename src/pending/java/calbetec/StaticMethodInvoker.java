/*
 * Calls a method with a null instance after ColorUtils checks the arguments.
 */
package calbetec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticMethodInvoker extends AbstractMethodInvoker implements EmptyMarker5 {
    public StaticMethodInvoker(Method method) {
        super(checkMethod(method), false, 4);
    }

    private static Method checkMethod(Method method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return method;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(objArr, "args");
        ColorUtils.checkArguments(this, objArr);
        // Nothing is prepended or stripped: the args map one to one onto the method's parameters.
        return invokeMethod(null, objArr);
    }
}
