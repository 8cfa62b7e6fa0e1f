/*
 * Invokes a reflected instance method. The receiver travels as the first element of the argument
 * array, and the remaining elements become the method's arguments.
 */
package calbetec;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class InstanceMethodInvoker extends MethodInvokerBase {
    public InstanceMethodInvoker(Method method, List parameters) {
        super(method, parameters);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object[] objArr;
        Intrinsics.checkNotNullParameter(args, "args");
        CallerChecks.checkArguments(this, args);
        // An empty args array makes this index throw ArrayIndexOutOfBoundsException unless
        // checkArguments has already thrown.
        Object obj2 = args[0];
        // Example: args {r, a, b} calls the method on r with {a, b}, and args {r} calls it with no
        // arguments.
        if (args.length <= 1) {
            objArr = new Object[0];
        } else {
            objArr = ArraysKt.copyOfRange(args, 1, args.length);
        }
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        return this.method.invoke(obj2, copyOf);
    }
}
