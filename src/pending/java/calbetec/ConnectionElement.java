/*
 * Wraps a Coroutine as a coroutine-context element, so the connection wrapper travels with the
 * context under one shared key. fold applies the given function to the accumulator and this
 * element. Lookup, removal and merging are delegated to CoroutineHelper.
 */
package calbetec;

public final class ConnectionElement implements ContextElement {
    public final Coroutine connectionWrapper;
    /**
     * A single key object shared by all instances, so a lookup by this key finds any
     * ConnectionElement.
     */
    public static final BinaryCodec key = new BinaryCodec(4);

    public ConnectionElement(Coroutine coroutine) {
        oooo0Ooo.OooOOO(coroutine, "connectionWrapper");
        this.connectionWrapper = coroutine;
    }

    @Override
    public final Object fold(Object obj, ooO0oOo function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return CoroutineHelper.getElement(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final oO0o0oO minusKey(ContextKey contextKey) {
        return CoroutineHelper.minusElementKey(this, contextKey);
    }

    @Override
    public final oO0o0oO plus(oO0o0oO coroutineContext) {
        return CoroutineHelper.plusContext(this, coroutineContext);
    }
}
