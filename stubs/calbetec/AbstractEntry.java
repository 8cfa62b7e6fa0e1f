// Stands for Guava's package-private AbstractMapEntry (R8 merged it with other bases: kind tells them apart).
package calbetec;

import java.util.Map;

/**
 * Unlike Guava's AbstractMapEntry, no equals, hashCode or toString by key and value is defined
 * here, so entries compare by identity.
 */
public abstract class AbstractEntry implements Map.Entry {
    public final int kind;

    public AbstractEntry(int kind) {
        this.kind = kind;
    }
}
