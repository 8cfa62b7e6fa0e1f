/*
 * Flow collector that writes each emitted value into a shared AtomicReference, so the reference
 * holds the latest sample. Its function delegate is a Kotlin reference to set on that
 * AtomicReference, and equality and hashing go through that delegate.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceSetCollector implements FlowCollector, FunctionAdapter {
    public final AtomicReference reference;

    public ReferenceSetCollector(AtomicReference atomicReference) {
        this.reference = atomicReference;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return new FunctionReferenceImpl(2, this.reference, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Values are cast to DataSample, so any other element type throws ClassCastException; the
        // call never suspends and returns Unit at once.
        this.reference.set((DataSample) obj);
        return Unit.INSTANCE;
    }
}
