/* Stands for Realm's native core, which has no desktop build: the fields of one object that a commit changed. */
package io.realm;

/**
 * Empty here; Realm's declares isDeleted, getChangedFields and isFieldChanged.
 */
public interface ObjectChangeSet {
}
