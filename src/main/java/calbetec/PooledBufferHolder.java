/*
 * Coroutine context element registered under the key passed at construction, holding a mutable
 * isDirty flag; every instance shares the one static ServiceFactory(6) in POOL.
 */
package calbetec;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class PooledBufferHolder extends AbstractCoroutineContextElement {
    public static final ServiceFactory POOL = new ServiceFactory(6);

    public boolean isDirty;

    public PooledBufferHolder(CoroutineContext.Key contextKey) {
        super(contextKey);
    }
}
