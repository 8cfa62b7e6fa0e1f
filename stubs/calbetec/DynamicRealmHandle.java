/* Stands for Realm's native core, which has no desktop build: an open Realm (Realm's DynamicRealm). */
package calbetec;

import io.realm.Realm;

public class DynamicRealmHandle extends RealmReference {
    public DynamicRealmHandle(Realm realm) {
        super(realm);
    }
}
