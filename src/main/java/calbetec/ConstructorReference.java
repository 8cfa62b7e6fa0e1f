/*
 * Kotlin function reference to the ConstructorDescriptor constructor that takes a
 * java.lang.reflect.Constructor. The overridden name, owner and JVM signature let Kotlin
 * reflection describe that constructor. Invoking the reference with one argument wraps the
 * argument in a new ConstructorDescriptor. The shared INSTANCE is created with arity 1, which
 * matches that single parameter.
 */
package calbetec;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.Constructor;

public final class ConstructorReference extends FunctionReference implements Function1 {
    public static final ConstructorReference INSTANCE = new ConstructorReference(1);

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ConstructorDescriptor.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Constructor;)V";
    }

    public ConstructorReference(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Constructor argument fails this cast with ClassCastException; a null argument
        // passes the cast and is rejected by the null check on the next line.
        Constructor constructor = (Constructor) obj;
        Intrinsics.checkNotNullParameter(constructor, "p0");
        return new ConstructorDescriptor(constructor);
    }
}
