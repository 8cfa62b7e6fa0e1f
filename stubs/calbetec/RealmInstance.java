/* Stands for Realm's native core, which has no desktop build: an open Realm (Realm's BaseRealm) as a RealmAny of an object reads it. */
package calbetec;

import io.realm.Realm;
import io.realm.internal.core.NativeRealmAny;

import java.util.List;

public class RealmInstance extends RealmReference {
    public RealmInstance(Realm realm) {
        super(realm);
    }

    /** The object that a RealmAny's row key stands for. */
    public ChangeTarget getObject(Class clazz, long rowKey, List<String> excludeFields) {
        // The excludeFields list is ignored here, while Realm hands it on when it builds the
        // object.
        return (ChangeTarget) clazz.cast(new NativeRealmAny(rowKey).value);
    }
}
