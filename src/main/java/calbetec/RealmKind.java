/*
 * Tells the two Realm flavours apart by exact class. valueOf maps Realm to TYPED_REALM and
 * DynamicRealmHandle to DYNAMIC_REALM, and throws for any other class, subclasses included.
 */
package calbetec;

import io.realm.Realm;

public enum RealmKind {
    TYPED_REALM,
    DYNAMIC_REALM;

    public static RealmKind valueOf(Class<? extends RealmBase> type) {
        if (type == Realm.class) {
            return TYPED_REALM;
        } else if (type == DynamicRealmHandle.class) {
            return DYNAMIC_REALM;
        } else {
            throw new IllegalArgumentException("The type of Realm class must be Realm or DynamicRealm.");
        }
    }
}
