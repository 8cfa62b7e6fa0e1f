/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

/** Sort direction of a query or collection. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
