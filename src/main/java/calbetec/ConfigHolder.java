/*
 * Abstract coroutine context element that exposes one shared default CacheLevel instance.
 */
package calbetec;

import kotlin.coroutines.CoroutineContext;

public abstract class ConfigHolder implements CoroutineContext.Element {
    public static final CacheLevel DEFAULT_CONFIG = new CacheLevel(14);
}
