/*
 * Invokes a method with a receiver bound at construction placed ahead of the caller's arguments.
 * The method's first generic parameter is left out of the advertised types because the bound
 * receiver fills that slot.
 */
package calbetec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**@noinspection unchecked*/
public final class BoundMethodInvoker extends AbstractMethodInvoker implements EmptyMarker5 {
    public final Object receiver;

    public BoundMethodInvoker(Object obj, Method method) {
        super(method, false, extraParameterTypes(method));
        this.receiver = obj;
    }

    private static Type[] extraParameterTypes(Method method) {
        Intrinsics.checkNotNullParameter(method, "method");
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "method.genericParameterTypes");
        // Zero or one generic parameter yields an empty array; otherwise the range from index 1 to
        // the end is kept, e.g. (Foo, int, String) gives [int, String].
        return (Type[]) (genericParameterTypes.length <= 1 ? new Type[0] : ArgumentUtils.copyRange(genericParameterTypes, 1, genericParameterTypes.length));
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        ColorUtils.checkArguments(this, args);
        // Receiver r and args [1, "x"] become [r, 1, "x"], and invokeMethod gets a null instance,
        // so the method's first parameter receives the bound receiver.
        SpreadList spreadList = new SpreadList(2);
        spreadList.add(this.receiver);
        spreadList.spread(args);
        ArrayList arrayList = spreadList.items;
        return invokeMethod(null, arrayList.toArray(new Object[arrayList.size()]));
    }
}
