/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

/** Whether string conditions of a query compare letters with or without their case. */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
