/* Stands for Realm's native core, which has no desktop build: what Realm's set views share. */
package calbetec;

public interface RealmSetContract {
}
