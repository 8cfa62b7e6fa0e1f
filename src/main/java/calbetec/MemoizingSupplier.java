/*
 * Computes a value from a delegate Supplier at most once and caches it. It uses double-checked
 * locking so concurrent callers share the single computation.
 */
package calbetec;

import java.util.Objects;

public final class MemoizingSupplier implements Supplier {
    /**
     * This flag is read outside the lock. It is written after value, so a thread that sees true
     * also sees the cached value.
     */
    public volatile boolean initialized;
    public volatile Supplier delegate;
    public Object value;

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier supplier = this.delegate;
                    Objects.requireNonNull(supplier);
                    Object obj = supplier.get();
                    this.value = obj;
                    this.initialized = true;
                    // Clearing the delegate releases it for garbage collection. It also makes
                    // toString print the cached result instead of the delegate.
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            // The extra 25 is the fixed text around the value: 24 characters of prefix plus the
            // closing ">".
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        }
        String valueOf2 = String.valueOf(obj);
        // The extra 19 is the length of "Suppliers.memoize(" plus ")".
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
