/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

/** Marker of the classes the store keeps; RealmObject implements it. */
public interface RealmModel {
}
