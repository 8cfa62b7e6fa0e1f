package calbetec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference of one argument (Kotlin's `receiver::method` as a function value), in the form the callers
 * build it: (arity, receiver, owner class, method name, JVM signature, flags, id), e.g.
 * {@code new CallbackDispatcher(1, navigator, Navigator.class, "show_media", "show_media(J)V", 0, 19)}.
 * Invoking it calls that method of the owner on the receiver with the argument and returns its result (Unit for a
 * void method). The id only tells the call sites apart. (The tree's Kotlin StateCallback2 is a merged twin that writes
 * some of these bodies out; it stays pending.)
 */
public final class CallbackDispatcher extends FunctionReferenceImpl implements Function1 {

    public final int id;
    private final Class<?> ownerClass;
    private Method method;

    public CallbackDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        Method target = method();
        try {
            Object result = target.invoke(getBoundReceiver(), value);
            return target.getReturnType() == void.class ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The owner's public method whose name and JVM descriptor are the reference's signature. */
    private Method method() {
        Method found = method;
        if (found == null) {
            String signature = getSignature();
            for (Method candidate : ownerClass.getMethods()) {
                if (signature.equals(candidate.getName() + descriptor(candidate))) {
                    found = candidate;
                    break;
                }
            }
            if (found == null) {
                throw new IllegalStateException("No method " + signature + " in " + ownerClass.getName());
            }
            method = found;
        }
        return found;
    }

    private static String descriptor(Method m) {
        StringBuilder sb = new StringBuilder("(");
        for (Class<?> p : m.getParameterTypes()) {
            sb.append(descriptor(p));
        }
        return sb.append(')').append(descriptor(m.getReturnType())).toString();
    }

    private static String descriptor(Class<?> c) {
        if (c.isArray()) {
            return c.getName().replace('.', '/');
        }
        if (c == void.class) return "V";
        if (c == boolean.class) return "Z";
        if (c == byte.class) return "B";
        if (c == char.class) return "C";
        if (c == short.class) return "S";
        if (c == int.class) return "I";
        if (c == long.class) return "J";
        if (c == float.class) return "F";
        if (c == double.class) return "D";
        return "L" + c.getName().replace('.', '/') + ";";
    }
}
