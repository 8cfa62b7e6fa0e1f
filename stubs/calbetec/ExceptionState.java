// Stands for Moshi's lookup state: the thread's chain of lookups and the cache of adapters made.
package calbetec;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExceptionState {
    public final ThreadLocal threadStack = new ThreadLocal();
    public final Map cache = new LinkedHashMap();
}
