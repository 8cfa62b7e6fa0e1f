// Stand-in for kotlin-reflect's internal CacheByClass (a map by class and the function that fills it) under the copies' name ClassCache.
package calbetec;

import java.util.concurrent.ConcurrentHashMap;


public final class ClassCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final Object compute;

    public ClassCache(Object compute) {
        this.compute = compute;
    }
}
