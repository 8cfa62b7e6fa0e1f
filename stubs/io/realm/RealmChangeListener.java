/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

/** Called after a write transaction is committed, with the results or object it was added to. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
