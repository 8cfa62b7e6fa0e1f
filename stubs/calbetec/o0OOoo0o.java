/* Stands for Realm's native core, which has no desktop build: an open Realm (Realm's BaseRealm, under its R8 name). */
package calbetec;

import io.realm.Realm;

public class o0OOoo0o extends RealmReference {
    public o0OOoo0o(Realm realm) {
        super(realm);
    }
}
