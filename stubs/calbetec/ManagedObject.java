/* Stands for Realm's native core, which has no desktop build: a stored model object (Realm's RealmModel), under the tree's name ManagedObject. */
package calbetec;

public interface ManagedObject extends io.realm.RealmModel {
}
