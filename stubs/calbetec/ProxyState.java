/* Stands for Realm's native core, which has no desktop build: where a stored object's proxy is kept (Realm's ProxyState). */
package calbetec;

import io.realm.internal.UncheckedRow;

public final class ProxyState {
    public final RealmReference realm;
    public final UncheckedRow objectKey;

    public ProxyState(RealmReference realm, UncheckedRow objectKey) {
        this.realm = realm;
        this.objectKey = objectKey;
    }
}
