/*
 * A key/value entry that sorts by its Comparable key and follows the Map.Entry rules for equality
 * and hashing, so it can compare equal to entries from other maps. It keeps a reference to its
 * owning SortedEntryMap, which is consulted before any value change.
 */
package calbetec;

import java.util.Map;

public final class SortedMapEntry implements Comparable, Map.Entry {
    public final SortedEntryMap map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SortedEntryMap map, Comparable comparable, Object obj) {
        this.map = map;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        Comparable<? super Comparable<?>> comparable = this.key;
        SortedMapEntry sortedMapEntry = (SortedMapEntry) obj;
        Comparable<? super Comparable<?>> comparable2 = sortedMapEntry.key;
        return comparable.compareTo(comparable2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object obj3 = this.key;
        Object key = entry.getKey();
        if (obj3 == null ? key == null : obj3.equals(key)) {
            Object obj4 = this.value;
            Object value = entry.getValue();
            if (obj4 == null ? value == null : obj4.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        // XOR of the key and value hashes, with null counted as 0. This is the Map.Entry hash
        // rule, so entries that are equal by equals also hash equal.
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        return (obj != null ? obj.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final Object setValue(Object obj) {
        // The map check runs before the write, so if it throws, the old value is kept and nothing
        // is returned.
        this.map.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public final String toString() {
        String comparable = String.valueOf(this.key);
        String valueOf = String.valueOf(this.value);
        int length = comparable.length();
        int length2 = valueOf.length();
        // The capacity is the two lengths plus one for "=". For key "a" and value "10" that gives
        // 1 + 1 + 2 = 4.
        int i = length + 1;
        return new StringBuilder(length2 + i).append(comparable).append("=").append(valueOf).toString();
    }
}
