/*
 * Shared base for reflective method invokers. It stores the Method and a caller-supplied
 * parameter-type list, and takes the reported return type from the Method. getMember returns null
 * here rather than the Method.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class MethodInvokerBase implements Invocable {
    public final Method method;
    public final List parameters;
    public final Class returnType;

    public MethodInvokerBase(Method unboxMethod, List list) {
        this.method = unboxMethod;
        // The list is reported as-is by getParameterTypes and is not derived from the Method;
        // BoundMethodInvoker2, for one, passes an empty list.
        this.parameters = list;
        Class<?> returnType = unboxMethod.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "unboxMethod.returnType");
        this.returnType = returnType;
    }

    @Override
    public final List getParameterTypes() {
        return this.parameters;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }
}
