/*
 * Merges m2 into m1: an empty m2 returns m1 unchanged; otherwise m1, or its mutableCopy when m1 is
 * not mutable, receives putAll(m2) and is returned.
 */
package calbetec;

public final class MapMerger {

    public static FreezableMap merge(Object obj, Object obj2) {
        FreezableMap m1 = (FreezableMap)obj;
        FreezableMap m2 = (FreezableMap)obj2;
        if (!m2.isEmpty()) {
            if (!m1.mutable)
                m1 = m1.mutableCopy();
            m1.checkMutable();
            if (!m2.isEmpty())
                m1.putAll(m2);
        }
        return m1;
    }
}
