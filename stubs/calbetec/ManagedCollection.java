/* Stands for Realm's native core, which has no desktop build: a set field of a stored object (Realm's RealmSet), and what holds its values. */
package calbetec;

import io.realm.RealmCollection;

public class ManagedCollection {
    public final RealmCollection<?> data;

    public ManagedCollection(RealmCollection<?> data) {
        this.data = data;
    }
}
