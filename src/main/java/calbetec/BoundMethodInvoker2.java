/*
 * Invokes a reflected Method on a receiver fixed at construction, so callers pass only the
 * method's own arguments.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class BoundMethodInvoker2 extends MethodInvokerBase implements BoundInvocable {
    public final Object boundReceiver;

    public BoundMethodInvoker2(Object receiver, Method method) {
        // Passes an empty parameter-type list, so getParameterTypes reports no parameters whatever
        // the method declares.
        super(method, kotlin.collections.EmptyList.INSTANCE);
        this.boundReceiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        // CallerChecks.checkArguments runs first; the array is then copied and handed to
        // Method.invoke with the bound receiver.
        CallerChecks.checkArguments(this, args);
        Object[] copyOf = Arrays.copyOf(args, args.length);
        return this.method.invoke(this.boundReceiver, copyOf);
    }
}
