/*
 * Gives each instance its own empty raw HashMap; the shared static FACTORY is built once with
 * argument 1.
 */
package calbetec;

import java.util.HashMap;

public final class CacheHolder {
    public static final MultiTypeLoaderFactory FACTORY = new MultiTypeLoaderFactory(1);
    public final HashMap cache;

    public CacheHolder(int i) {
        // Both branches assign a new HashMap, so every value of i gives the same result.
        switch (i) {
            case 1:
                this.cache = new HashMap();
                return;
            default:
                this.cache = new HashMap();
                return;
        }
    }
}
