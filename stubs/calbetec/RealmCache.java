/* Stands for Realm's native core, which has no desktop build: the open Realm instances of a configuration (Realm's RealmCache). */
package calbetec;

public final class RealmCache {
}
