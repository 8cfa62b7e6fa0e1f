/* Stands for Realm's native core, which has no desktop build: a stored model object (Realm's RealmModel), under the tree's name ModelObject. */
package calbetec;

public interface ModelObject extends io.realm.RealmModel {
}
