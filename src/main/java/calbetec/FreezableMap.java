/*
 * LinkedHashMap that can be frozen: clear, put, putAll and remove call checkMutable, which throws
 * UnsupportedOperationException once the mutable flag is false. EMPTY is a shared frozen empty
 * instance, and mutableCopy hands out an editable copy. put and putAll reject null keys and
 * values, and equals and hashCode treat byte[] entries by content rather than identity.
 */
package calbetec;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableMap extends LinkedHashMap {
    public static final FreezableMap EMPTY;
    /**
     * New maps set this true in the no-argument constructor, but the Map copy constructor leaves
     * it at the default false.
     */
    public boolean mutable;

    static {
        FreezableMap empty = new FreezableMap();
        EMPTY = empty;
        empty.mutable = false;
    }

    public FreezableMap() {
        super();
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    public final Set entrySet() {
        // An empty map returns Collections.emptySet() rather than a live view of this map.
        return this.isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    public final boolean equals(Object other) {
        boolean result;
        compare:
        {
            // Maps are equal when they have the same size and each key maps to an equal value,
            // with byte[] values compared by Arrays.equals; for example {k=[1,2]} equals another
            // map's {k=[1,2]} although the arrays are distinct objects.
            if (other instanceof Map) {
                Map map = (Map) other;
                if (this == map) {
                    result = true;
                    break compare;
                }

                if (this.size() == map.size()) {
                    Iterator iterator = this.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (map.containsKey(entry.getKey())) {
                            Object value = entry.getValue();
                            other = map.get(entry.getKey());
                            if (value instanceof byte[] && other instanceof byte[]) {
                                result = Arrays.equals((byte[]) value, (byte[]) other);
                            } else {
                                result = value.equals(other);
                            }

                            if (result) {
                                continue;
                            }
                        }

                        result = false;
                        break compare;
                    }

                    result = true;
                    break compare;
                }
            }

            result = false;
        }

        return result;
    }

    public final int hashCode() {
        int hash = 0;

        Map.Entry entry;
        int entryHash;
        // Each entry adds key hash XOR value hash to the total, so entry order does not affect the
        // result.
        for (Iterator iterator = this.entrySet().iterator(); iterator.hasNext(); hash += entryHash) {
            entry = (Map.Entry) iterator.next();
            Object item = entry.getKey();
            if (item instanceof byte[]) {
                // Content hash of the bytes, never zero
                byte[] bytes = (byte[]) item;
                int length = bytes.length;
                // The hash starts from the length and folds in each byte with factor 31; for
                // example {1,2} gives (2*31+1)*31+2 = 1955.
                entryHash = length;
                for (int index = 0; index < length; index++) {
                    entryHash = entryHash * 31 + bytes[index];
                }
                if (entryHash == 0) {
                    entryHash = 1;
                }
            } else {
                entryHash = item.hashCode();
            }

            item = entry.getValue();
            int valueHash;
            if (item instanceof byte[]) {
                byte[] bytes = (byte[]) item;
                int length = bytes.length;
                valueHash = length;
                for (int index = 0; index < length; index++) {
                    valueHash = valueHash * 31 + bytes[index];
                }
                if (valueHash == 0) {
                    valueHash = 1;
                }
            } else {
                valueHash = item.hashCode();
            }

            entryHash ^= valueHash;
        }

        return hash;
    }

    public final FreezableMap mutableCopy() {
        FreezableMap copy;
        if (this.isEmpty()) {
            copy = new FreezableMap();
        } else {
            // The copy constructor leaves mutable false, so it must be set here for the copy to
            // accept changes. An empty source gets a plain new map instead.
            copy = new FreezableMap(this);
            copy.mutable = true;
        }

        return copy;
    }

    public final void putAll(Map map) {
        this.checkMutable();
        Iterator iterator = map.keySet().iterator();

        while (iterator.hasNext()) {
            Object key = iterator.next();
            // getClass only throws NullPointerException on a null key or value, and this loop runs
            // before anything is inserted, so a map with nulls leaves this one unchanged.
            key.getClass();
            map.get(key).getClass();
        }

        super.putAll(map);
    }

    public final Object put(Object key, Object value) {
        this.checkMutable();
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    public final Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }

    /**
     * Copies entries without null checks and without setting mutable, so the result refuses
     * changes until the flag is set.
     */
    public FreezableMap(Map map) {
        super(map);
    }
}
