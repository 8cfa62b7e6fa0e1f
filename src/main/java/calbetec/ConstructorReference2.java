/*
 * Kotlin function-reference object that turns a java.lang.reflect.Method into a ReflectJavaMethod,
 * with reflection metadata that describes the target as that class's constructor.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMethod;
import kotlin.jvm.internal.FunctionReference;

import java.lang.reflect.Method;

/**
 * Function reference to the ReflectJavaMethod constructor that takes a Method. invoke wraps its
 * argument in a new instance.
 */
public final class ConstructorReference2 extends FunctionReference implements Function1 {
    /**
     * Shared instance; the 1 passed to the superclass is the arity, matching the single argument
     * of invoke.
     */
    public static final ConstructorReference2 INSTANCE = new ConstructorReference2(1);

    public ConstructorReference2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        Method method = (Method) o;
        // The cast already fails for a non-Method argument; a null argument passes the cast and is
        // rejected here.
        Intrinsics.checkNotNullParameter(method, "p0");
        return new ReflectJavaMethod(method);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ReflectJavaMethod.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor: the constructor takes one Method and returns void.
        return "<init>(Ljava/lang/reflect/Method;)V";
    }
}
