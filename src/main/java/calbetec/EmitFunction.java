/*
 * Exposes FlowCollector.emit as a Kotlin three-argument function reference, so that a collector, a
 * value and a continuation can be passed wherever a Function3 is expected; one shared instance is
 * built in the static initializer.
 */
package calbetec;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunction extends FunctionReferenceImpl implements Function3 {
    public static final EmitFunction EMIT_FUNCTION;

    static {
        // Arity 3 counts the receiver collector plus emit's two parameters, and the string is
        // emit's JVM descriptor.
        EmitFunction emitFunction = new EmitFunction(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        EMIT_FUNCTION = emitFunction;
    }

    public EmitFunction(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }

    @Override // calbetec.Function32
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
