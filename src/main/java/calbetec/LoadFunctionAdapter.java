/*
 * Adapts MemberDeserializer.loadFunction into a callable two-argument function through one shared
 * instance. getName, getOwner and getSignature together describe the target method to Kotlin
 * reflection. invoke unpacks the untyped arguments and delegates the call.
 */
package calbetec;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Function reference to MemberDeserializer.loadFunction, usable as a two-argument function.
 */
public final class LoadFunctionAdapter extends FunctionReference implements Function2 {
    /**
     * The 2 passed to FunctionReference is the arity, matching invoke's two parameters.
     */
    public static final LoadFunctionAdapter INSTANCE = new LoadFunctionAdapter(2);

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of the target method: it takes one ProtoBuf$Function and returns a
        // SimpleFunctionDescriptor.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override // calbetec.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Wrong argument types fail on these casts with ClassCastException. Nulls pass the casts
        // and are then rejected by the checks, which name them p0 and p1.
        MemberDeserializer functionLoader = (MemberDeserializer) obj;
        ProtoBuf.Function configMessage = (ProtoBuf.Function) obj2;
        Intrinsics.checkNotNullParameter(functionLoader, "p0");
        Intrinsics.checkNotNullParameter(configMessage, "p1");
        return functionLoader.loadFunction(configMessage);
    }

    public LoadFunctionAdapter(int i) {
        super(i);
    }
}
