/* Stands for Realm's native core, which has no desktop build: a stored model object (Realm's RealmModel), under the tree's name ChangeTarget. */
package calbetec;

public interface ChangeTarget extends io.realm.RealmModel {
}
