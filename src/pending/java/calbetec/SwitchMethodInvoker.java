/*
 * Invokes a method in one of three argument layouts chosen by mode. The mode also decides the flag
 * and the number handed to AbstractMethodInvoker: mode 1 gives true and 4, and any other mode
 * gives false and 6.
 */
package calbetec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SwitchMethodInvoker extends AbstractMethodInvoker {
    public final int mode;

    public SwitchMethodInvoker(Method method, int i) {
        super(checkMethod(method), i == 1, i == 1 ? 4 : 6);
        this.mode = i;
    }

    private static Method checkMethod(Method method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return method;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        switch (this.mode) {
            // args[0] becomes the instance and the rest are the arguments; for example, [obj, 1,
            // 2] invokes on obj with [1, 2], and a lone receiver leaves an empty list.
            case 0:
                Intrinsics.checkNotNullParameter(objArr, "args");
                ColorUtils.checkArguments(this, objArr);
                Object obj = objArr[0];
                return invokeMethod(obj, objArr.length <= 1 ? new Object[0] : ArgumentUtils.copyRange(objArr, 1, objArr.length));
            // args[0] must be a non-null instance of the declaring class. It is then dropped, and
            // the remaining arguments are passed with a null instance.
            case 1:
                Intrinsics.checkNotNullParameter(objArr, "args");
                ColorUtils.checkArguments(this, objArr);
                checkReceiver(ArgumentUtils.getFirstArgument(objArr));
                return invokeMethod(null, objArr.length <= 1 ? new Object[0] : ArgumentUtils.copyRange(objArr, 1, objArr.length));
            // Any other mode passes all arguments as given, with a null instance.
            default:
                Intrinsics.checkNotNullParameter(objArr, "args");
                ColorUtils.checkArguments(this, objArr);
                return invokeMethod(null, objArr);
        }
    }
}
