/*
 * Map entry that sits in a circular doubly-linked list through next and previous, and also carries
 * parent, height, before and after links. The no-argument constructor builds the list header, a
 * sentinel that links to itself. The other constructor splices a new entry in between two existing
 * nodes. Equality and hashing follow the Map.Entry contract on key and value.
 */
package calbetec;

import java.util.Map;

/**
 * Tree node that is also linked into a doubly-linked list.
 */
public final class HashNode implements Map.Entry {
    public final Object key;
    public Object value;
    public final int hash;
    public HashNode next, previous, before, after, parent;
    public int height;

    /**
     * Create the header entry
     */
    public HashNode() {
        key = null;
        hash = -1;
        // A header linked to itself is an empty list, so inserting beside it needs no null checks.
        next = previous = this;
    }

    /**
     * Create a normal entry
     */
    public HashNode(HashNode parent, Object key, int hash, HashNode next, HashNode previous) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        this.next = next;
        this.previous = previous;
        // Both neighbours are rewired here, so callers must pass adjacent nodes (previous.next ==
        // next) or the list splits.
        previous.next = this;
        next.previous = this;
    }

    public boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) o;
            if (key == null ? e.getKey() == null : key.equals(e.getKey())) {
                if (value == null ? e.getValue() == null : value.equals(e.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public int hashCode() {
        // XOR of the key and value hashes, with 0 for null, as Map.Entry requires, so entries that
        // are equal also hash alike.
        int result = key == null ? 0 : key.hashCode();
        result ^= value == null ? 0 : value.hashCode();
        return result;
    }

    public Object setValue(Object value) {
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    public String toString() {
        return key + "=" + value;
    }
}
