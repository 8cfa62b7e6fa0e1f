/* Stands for Realm's native core, which has no desktop build: the native settings of a Realm file (OsRealmConfig). */
package io.realm.internal;

/**
 * Only the Durability enum here; Realm's class also holds the native config pointer.
 */
public final class OsRealmConfig {
    /** Whether the file is written to disk (the in-memory store writes nothing either way). */
    public enum Durability { FULL, MEM_ONLY }
}
