package calbetec;

import java.lang.reflect.Method;

/**
 * Function reference to the ReflectedMethod constructor that takes a Method. invoke wraps its
 * argument in a new instance.
 */
public final class ConstructorReference2 extends FunctionReferenceBase implements OneArgFunction {
    public static final ConstructorReference2 INSTANCE = new ConstructorReference2(1);

    public ConstructorReference2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        Method method = (Method) o;
        // A null argument is rejected before construction; "p0" is the parameter name reported.
        NullChecks.checkParameter(method, "p0");
        return new ReflectedMethod(method);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final DeclarationOwner getOwner() {
        return ReflectionSupport.factory.classOwnerOf(ReflectedMethod.class);
    }

    /**
     * JVM descriptor with one Method parameter and a void return, matching the constructor called
     * in invoke.
     */
    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Method;)V";
    }
}
