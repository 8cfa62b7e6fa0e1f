package calbetec;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceSetCollector implements oo0oOOO, ooOO00 {
    public final AtomicReference reference;

    public ReferenceSetCollector(AtomicReference atomicReference) {
        this.reference = atomicReference;
    }

    /**
     * equals and hashCode both go through getFunctionDelegate, which keeps them consistent with
     * each other.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof oo0oOOO) && (obj instanceof ooOO00)) {
            return getFunctionDelegate().equals(((ooOO00) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return new o00O0oOo(2, this.reference, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    /**
     * Each sample overwrites the one before, so the reference holds only the latest.
     */
    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        this.reference.set((DataSample) obj);
        return vE.OooO00o;
    }
}
