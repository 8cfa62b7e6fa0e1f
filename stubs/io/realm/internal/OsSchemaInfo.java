/* Stands for Realm's native core, which has no desktop build: the schema of a Realm file (OsSchemaInfo). */
package io.realm.internal;

/**
 * Empty in this stub; Realm's OsSchemaInfo wraps a native schema pointer.
 */
public final class OsSchemaInfo {
}
