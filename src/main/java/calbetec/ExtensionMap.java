/*
 * Keeps extensions keyed by the identity of their containing message plus their field number.
 */
package calbetec;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionMap {
    public static final int DEFAULT_ID = 0;
    public final Map<IdentityKey, LiteExtension> entries;

    static {
        new ExtensionMap(DEFAULT_ID);
    }

    /**
     * The int is ignored, and entries becomes the immutable empty map, so register on such an
     * instance throws UnsupportedOperationException.
     */
    public ExtensionMap(int i) {
        this.entries = Collections.EMPTY_MAP;
    }

    public ExtensionMap() {
        this.entries = new HashMap();
    }

    public final void register(LiteExtension extension) {
        LiteMessage containingType = extension.containingType;
        int i = extension.descriptor.number;
        // An extension with the same number and the same containing object replaces the earlier
        // one.
        this.entries.put(new IdentityKey(i, containingType), extension);
    }
}
