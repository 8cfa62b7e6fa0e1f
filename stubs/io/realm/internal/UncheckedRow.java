/* Stands for Realm's native core, which has no desktop build: one stored object's row (Realm's UncheckedRow). */
package io.realm.internal;

/** The in-memory store keeps objects themselves, so a row is the object. */
public class UncheckedRow {
    public final Object object;

    public UncheckedRow(Object object) {
        this.object = object;
    }

    /** The object's key: its identity, which the store keeps for the object's life. */
    public long getObjectKey() {
        // Realm reads the key stored in the table; here it is the identity hash.
        return System.identityHashCode(object);
    }
}
