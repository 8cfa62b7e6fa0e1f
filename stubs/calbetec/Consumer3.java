/* Stands for Realm's native core, which has no desktop build: a listener of one object's changes (Realm's RealmObjectChangeListener). */
package calbetec;

import io.realm.ObjectChangeSet;

public interface Consumer3 {
    void accept(Object object, ObjectChangeSet changes);
}
