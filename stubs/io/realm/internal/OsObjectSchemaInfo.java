/* Stands for Realm's native core, which has no desktop build: the schema of one model class (OsObjectSchemaInfo). */
package io.realm.internal;

/**
 * Empty in this stub; Realm's OsObjectSchemaInfo wraps a native schema pointer.
 */
public final class OsObjectSchemaInfo {
}
