/*
 * Shared map dropping entries once keys become unreachable; each call is synchronized.
 */
package calbetec;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakKeyCache {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());
}
