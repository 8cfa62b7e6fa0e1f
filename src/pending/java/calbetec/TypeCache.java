/*
 * Holds one static empty TypeInfo built entirely from Object.class, plus a per-instance
 * ActiveTransitionMap and an AtomicReference that starts as null until a value is cached.
 */
package calbetec;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeCache {
    public static final TypeInfo EMPTY_INFO = new TypeInfo(Object.class, Object.class, Object.class, Collections.singletonList(new TypeEntry(Object.class, Object.class, Object.class, Collections.emptyList(), new VariantHelper(11), null)), null);
    public final ActiveTransitionMap counter = new ActiveTransitionMap(0);
    public final AtomicReference cached = new AtomicReference();
}
