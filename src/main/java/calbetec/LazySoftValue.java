/*
 * Computes a value through its initializer and caches it behind a SoftReference, so the garbage
 * collector may reclaim it and a later invoke recomputes it. A non-null valueBox given to the
 * constructor seeds the cache. invoke reads the cache, maps the escape(null) sentinel back to
 * null, and on a miss runs the initializer and stores the result.
 */
package calbetec;

import kotlin.reflect.jvm.internal.ReflectProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.SoftReference;

public final class LazySoftValue extends ReflectProperties.Val implements Function0 {
    /**
     * Volatile so each thread sees the latest reference, but there is no lock, so concurrent first
     * calls may each run the initializer and the last write wins.
     */
    public volatile SoftReference softRef = null;
    public final Lambda initializer;

    public LazySoftValue(Object valueBox, Function0 function0) {
        // Rejects a null initializer up front instead of failing later inside invoke.
        if (function0 == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
        }
        this.initializer = (Lambda) function0;
        if (valueBox != null) {
            this.softRef = new SoftReference(valueBox);
        }
    }

    @Override // calbetec.Function0
    public final Object invoke() {
        SoftReference softReference = this.softRef;
        Object symbol = escape(null);
        if (softReference != null) {
            Object cached = softReference.get();
            if (cached != null) {
                // A cached sentinel means the initializer returned null earlier, so null is
                // returned without running it again.
                return cached == symbol ? null : cached;
            }
        }
        Object obj = ((Function0) this.initializer).invoke();
        // null results are cached as the sentinel
        this.softRef = new SoftReference(obj != null ? obj : symbol);
        return obj;
    }
}
