/*
 * Coroutine context element that pairs a Coroutine value with a ThreadLocal and uses a key built
 * from that ThreadLocal. swapThreadValue writes the value to the current thread and returns the
 * previous one, and setThreadValue writes a given value back, so a caller surrounds work with a
 * swap and then a set of the returned value. Lookup, removal and fold treat the element as a
 * context that contains only itself.
 */
package calbetec;

public final class ThreadLocalElement implements ContextElement {
    public final ThreadLocalKey key;
    public final Coroutine value;
    public final ThreadLocal threadLocal;

    public ThreadLocalElement(Coroutine coroutine, ThreadLocal threadLocal) {
        this.value = coroutine;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    public final void setThreadValue(Object obj) {
        this.threadLocal.set(obj);
    }

    // Installs this element's value and returns the previous one so it can be restored.
    public final Object swapThreadValue(CoroutineContext coroutineContext) {
        ThreadLocal threadLocalfromCurrentCurrentThread = this.threadLocal;
        Object obj = threadLocalfromCurrentCurrentThread.get();
        threadLocalfromCurrentCurrentThread.set(this.value);
        return obj;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // On a single element, fold applies the operation exactly once, to the initial value and
        // this element.
        return function2.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        // Lookup compares keys with equals, so only a key equal to this element's key finds it,
        // and any other key returns null.
        if (this.key.equals(contextKey)) {
            return this;
        }
        return null;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        if (this.key.equals(contextKey)) {
            // Removing its own key leaves the empty context, while any other key leaves this
            // element unchanged.
            return EmptyCoroutineContext.Instance;
        }
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineHelper.plusContext(this, coroutineContext);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
