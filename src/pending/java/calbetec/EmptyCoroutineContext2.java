package calbetec;

/**
 * A single-element context that is its own key. fold applies the operation once with this element,
 * and get, minusKey and plus delegate to CoroutineHelper.
 */
public final class EmptyCoroutineContext2 implements ContextElement, ContextKey {
    public static final EmptyCoroutineContext2 INSTANCE = new EmptyCoroutineContext2();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return CoroutineHelper.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return CoroutineHelper.minusElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineHelper.plusContext(this, context);
    }
}
