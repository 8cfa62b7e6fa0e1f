/* Stands for Realm's native core, which has no desktop build: a range of changed positions (Realm's OsCollectionChangeSet.Range). */
package calbetec;

public final class ChangeRange {
}
